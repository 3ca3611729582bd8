/*
 * A debounced click handler for PayPwdConfimActivity that calls its no-argument onClick,
 * discarding which view was tapped.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdConfirmClickListener extends DebouncingOnClickListener{
    final PayPwdConfimActivity$$ViewBinder binder;
    final PayPwdConfimActivity activity;

    PayPwdConfirmClickListener(PayPwdConfimActivity$$ViewBinder binder, PayPwdConfimActivity activity){
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The view is not passed on, unlike PayPwdConfirmViewClickListener.
        activity.onClick();
    }
}
