/*
 * Same forwarding as the first evaluation click listener, for another bound view. Debounced taps
 * reach OrderEvaluateActivity.onClick, which decides by view.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateDebouncedClickSecond extends DebouncingOnClickListener {

    final OrderEvaluateActivity$$ViewBinder binder;
    final OrderEvaluateActivity activity;


    OrderEvaluateDebouncedClickSecond(OrderEvaluateActivity$$ViewBinder binder, OrderEvaluateActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
