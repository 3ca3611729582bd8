/*
 * Closes the evaluation, order detail and booking list screens by class name, then opens the main
 * screen from the finish activity. Afterwards, back navigation no longer leads to those screens.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class OrderEvaluateFinishRestartRunnable implements Runnable {

    final OrderEvaluateFinishActivity activity;
    OrderEvaluateFinishRestartRunnable(OrderEvaluateFinishActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName(OrderEvaluateActivity.class.getName());
        AppNavigator.finishActivitiesByName(OrderDetailActivity.class.getName());
        AppNavigator.finishActivitiesByName(BookingOrderActivity.class.getName());
        AppNavigator.startMain(activity);
    }
}
