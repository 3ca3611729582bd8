/*
 * Same exit step as InfoBackExitTask: when run, it passes the held InformationWebViewActivity to
 * AppNavigator.pop, so the call can be deferred.
 */
package com.ixlelin.zfw.ui.activity.webview;

import com.ixlelin.zfw.app.AppNavigator;

class InfoKeyExitTask implements Runnable {
    final InformationWebViewActivity activity;

    InfoKeyExitTask(InformationWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.pop(activity);
    }
}
