/*
 * Sends a debounced click on a bound view to OrderEvaluateActivity.onClick. Taps that repeat
 * before the base class re-enables clicking are ignored.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateDebouncedClick extends DebouncingOnClickListener {

    final OrderEvaluateActivity$$ViewBinder binder;
    final OrderEvaluateActivity activity;


    OrderEvaluateDebouncedClick(OrderEvaluateActivity$$ViewBinder binder, OrderEvaluateActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
