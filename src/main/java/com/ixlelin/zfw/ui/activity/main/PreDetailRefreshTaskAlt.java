/*
 * A Runnable that, when run, passes its PreDetailActivity to AppNavigator.refresh; it holds no
 * other state.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.AppNavigator;

class PreDetailRefreshTaskAlt implements Runnable {
    final PreDetailActivity activity;

    PreDetailRefreshTaskAlt(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.refresh(this.activity);
    }
}
