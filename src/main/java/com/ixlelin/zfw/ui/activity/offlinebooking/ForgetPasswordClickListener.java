package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the view of a debounced click to ConfimOrderActivity.onClick. Repeated fast taps count
 * only once.
 */
class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final ConfimOrderActivity$$ViewBinder binder;
    final ConfimOrderActivity activity;

    ForgetPasswordClickListener(ConfimOrderActivity$$ViewBinder binder, ConfimOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
