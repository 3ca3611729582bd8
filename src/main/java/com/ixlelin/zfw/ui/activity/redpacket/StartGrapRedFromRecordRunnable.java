/*
 * When run, this asks AppNavigator to finish GrapRedActivity by its fully qualified class name, so
 * the string must match that class's package and name.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class StartGrapRedFromRecordRunnable implements Runnable {
    final RedTotalRecordActivity activity;

    StartGrapRedFromRecordRunnable(RedTotalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.GrapRedActivity");
    }
}
