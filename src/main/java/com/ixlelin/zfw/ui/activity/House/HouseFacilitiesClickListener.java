/*
 * Debounced back-button handler attached by the view binder. Each accepted click goes to the
 * activity's onClick, which closes the screen, and the binder reference is kept alongside the
 * activity.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseFacilitiesClickListener extends DebouncingOnClickListener {
    final HouseFacilitiesActivity$$ViewBinder binder;
    final HouseFacilitiesActivity activity;

    HouseFacilitiesClickListener(HouseFacilitiesActivity$$ViewBinder binder, HouseFacilitiesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
