/*
 * A third bound view of the finish screen. Debounced clicks go to
 * OrderEvaluateFinishActivity.onClick, which picks the action from the view.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateFinishClickThird extends DebouncingOnClickListener {

    final OrderEvaluateFinishActivity$$ViewBinder binder;
    final OrderEvaluateFinishActivity activity;


    OrderEvaluateFinishClickThird(OrderEvaluateFinishActivity$$ViewBinder binder, OrderEvaluateFinishActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
