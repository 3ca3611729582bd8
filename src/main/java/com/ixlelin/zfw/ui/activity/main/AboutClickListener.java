/*
 * Debounced click listener for the about screen: the base class drops rapid repeat taps, and each
 * accepted click is passed to AboutActivity.onClick with its view.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutClickListener(AboutActivity$$ViewBinder viewBinder, AboutActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
