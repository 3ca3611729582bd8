/*
 * A Runnable that hands the held InformationWebViewActivity to AppNavigator.pop when run, so this
 * exit step can be scheduled for later.
 */
package com.ixlelin.zfw.ui.activity.webview;

import com.ixlelin.zfw.app.AppNavigator;

class InfoBackExitTask implements Runnable {
    final InformationWebViewActivity activity;

    InfoBackExitTask(InformationWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.pop(activity);
    }
}
