/*
 * Passes a debounced click on a view bound by PreDetailActivity's binder straight to the
 * activity's onClick. ButterKnife's base class drops rapid repeat taps.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreDetailFourthClickListener extends DebouncingOnClickListener {
    final PreDetailActivity$$ViewBinder viewBinder;
    final PreDetailActivity activity;

    PreDetailFourthClickListener(PreDetailActivity$$ViewBinder viewBinder, PreDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
