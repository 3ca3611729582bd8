/*
 * Debounced click handler that the view binder attaches to the back button. It forwards each
 * accepted click to the activity's onClick and also keeps a reference to the binder that created
 * it.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseDealTrendsClickListener extends DebouncingOnClickListener {
    final HouseDealAndTrendsActivity$$ViewBinder binder;
    final HouseDealAndTrendsActivity activity;

    HouseDealTrendsClickListener(HouseDealAndTrendsActivity$$ViewBinder binder, HouseDealAndTrendsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
