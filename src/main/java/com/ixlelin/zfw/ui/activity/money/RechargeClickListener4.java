package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener filters rapid repeat taps, then doClick hands the tapped
 * view to RechargeActivity.onClick(View).
 */
class RechargeClickListener4 extends DebouncingOnClickListener {
    final RechargeActivity$$ViewBinder binder;
    final RechargeActivity activity;

    RechargeClickListener4(RechargeActivity$$ViewBinder binder, RechargeActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
