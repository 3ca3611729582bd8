/*
 * Runnable that passes the stored DetailsActivity to AppNavigator.refresh when run, so the refresh
 * can be posted and run later.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.AppNavigator;

class ActivityRefreshTask implements Runnable {
    final DetailsActivity activity;

    ActivityRefreshTask(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.refresh(activity);
    }
}
