/*
 * Passes a debounced click straight to ConfimBuyActivity.onClick. The ButterKnife base class drops
 * rapid repeat taps before they reach the activity.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmBuyClickListener extends DebouncingOnClickListener {
    final ConfimBuyActivity$$ViewBinder viewBinder;
    final ConfimBuyActivity activity;

    ConfirmBuyClickListener(ConfimBuyActivity$$ViewBinder viewBinder, ConfimBuyActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
