/*
 * Passes each click that gets through ButterKnife's debounce filter to ConfimBuyActivity.onClick,
 * together with the clicked view; the view binder is stored next to the target activity.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmBuyClickListener2 extends DebouncingOnClickListener {
    /**
     * Activity that receives every accepted click.
     */
    final ConfimBuyActivity target;
    final ConfimBuyActivity$$ViewBinder binder;

    ConfirmBuyClickListener2(ConfimBuyActivity$$ViewBinder binder, ConfimBuyActivity confimBuyActivity) {
        this.binder = binder;
        this.target = confimBuyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
