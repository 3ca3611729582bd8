/*
 * Same finishing step as the record-screen variant, held by RedDetailActivity: it closes
 * GrapRedActivity by its fully qualified class name.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class StartGrapRedRunnable implements Runnable {
    final RedDetailActivity activity;

    StartGrapRedRunnable(RedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity");
    }
}
