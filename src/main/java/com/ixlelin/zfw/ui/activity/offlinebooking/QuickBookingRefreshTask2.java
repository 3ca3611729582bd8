/*
 * Runnable that, when run, hands the quick booking activity to AppNavigator.pop and keeps no other
 * state.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class QuickBookingRefreshTask2 implements Runnable {
    final QuickBookingActivity activity;


    public void run() {
        AppNavigator.pop(activity);
    }

    QuickBookingRefreshTask2(QuickBookingActivity quickbookingactivity) {
        super();
        this.activity = quickbookingactivity;
    }
}
