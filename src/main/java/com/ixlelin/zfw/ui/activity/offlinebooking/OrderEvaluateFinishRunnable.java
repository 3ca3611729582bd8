/*
 * Finishes every open evaluation, order detail and booking list screen by class name. It then
 * starts the main screen from the finish activity.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.AppNavigator;

class OrderEvaluateFinishRunnable implements Runnable {

    final OrderEvaluateFinishActivity activity;
    OrderEvaluateFinishRunnable(OrderEvaluateFinishActivity activity){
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
