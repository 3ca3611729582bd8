/*
 * Stores the binder that built it plus the activity; clicks that DebouncingOnClickListener lets
 * through arrive in doClick, and the clicked view goes on to the activity's onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListenerFive extends DebouncingOnClickListener {
    final PreBuyConfirmActivity$$ViewBinder binder;
    final PreBuyConfirmActivity activity;

    PreBuyClickListenerFive(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
