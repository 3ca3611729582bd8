/*
 * Sends a debounced click from a bound view to OrderEvaluateFinishActivity.onClick. Repeat taps
 * are dropped until the base class enables clicks again.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateFinishClick extends DebouncingOnClickListener {

    final OrderEvaluateFinishActivity$$ViewBinder binder;
    final OrderEvaluateFinishActivity activity;


    OrderEvaluateFinishClick(OrderEvaluateFinishActivity$$ViewBinder binder, OrderEvaluateFinishActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
