/*
 * A Runnable that, when run, passes its PreDetailActivity to AppNavigator.refresh.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.AppNavigator;

class PreDetailRefreshTask implements Runnable {
    final PreDetailActivity activity;

    PreDetailRefreshTask(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.refresh(this.activity);
    }
}
