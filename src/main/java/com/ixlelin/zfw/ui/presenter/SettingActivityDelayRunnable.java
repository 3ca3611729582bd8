/*
 * Delayed task posted by LogoutResponseCallback that finishes SettingActivity by class name; run
 * does not use the stored callback reference.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class SettingActivityDelayRunnable implements Runnable {
    final LogoutResponseCallback outerCallback;

    SettingActivityDelayRunnable(LogoutResponseCallback logoutResponseCallback) {
        this.outerCallback = logoutResponseCallback;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.main.SettingActivity");
    }
}
