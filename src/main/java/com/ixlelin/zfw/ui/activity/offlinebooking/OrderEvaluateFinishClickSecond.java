/*
 * A second bound view of the finish screen, routed the same way. The activity's onClick tells the
 * views apart by the view it receives.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateFinishClickSecond extends DebouncingOnClickListener {

    final OrderEvaluateFinishActivity$$ViewBinder binder;
    final OrderEvaluateFinishActivity activity;


    OrderEvaluateFinishClickSecond(OrderEvaluateFinishActivity$$ViewBinder binder, OrderEvaluateFinishActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
