/*
 * Debounced click listener from PayRedActivity's view binder that passes the clicked view
 * unchanged to PayRedActivity.onClick after DebouncingOnClickListener filters repeat taps.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRedClickListener2 extends DebouncingOnClickListener{
    final PayRedActivity$$ViewBinder viewBinder;
    final PayRedActivity activity;

    PayRedClickListener2(PayRedActivity$$ViewBinder viewBinder, PayRedActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
