/*
 * Keeps the binder that made it and the activity; each click that gets through
 * DebouncingOnClickListener's filter reaches doClick, which passes the clicked view to the
 * activity's onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListenerEight extends DebouncingOnClickListener {
    final PreBuyConfirmActivity$$ViewBinder binder;
    final PreBuyConfirmActivity activity;

    PreBuyClickListenerEight(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
