/*
 * Stores the binder that created it and the activity; doClick receives clicks surviving
 * DebouncingOnClickListener's filter and passes the clicked view to the activity's onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListenerTwelve extends DebouncingOnClickListener {
    final PreBuyConfirmActivity$$ViewBinder binder;
    final PreBuyConfirmActivity activity;

    PreBuyClickListenerTwelve(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
