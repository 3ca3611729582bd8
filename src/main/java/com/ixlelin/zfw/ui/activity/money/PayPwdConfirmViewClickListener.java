/*
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps, and each remaining tap is
 * forwarded with its view to PayPwdConfimActivity.onClick(View).
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdConfirmViewClickListener extends DebouncingOnClickListener {
    final PayPwdConfimActivity$$ViewBinder binder;
    final PayPwdConfimActivity activity;

    PayPwdConfirmViewClickListener(PayPwdConfimActivity$$ViewBinder binder, PayPwdConfimActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
