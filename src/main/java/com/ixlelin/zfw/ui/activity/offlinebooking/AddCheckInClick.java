/*
 * Forwards clicks from a bound view to AddChechInActivity.onClick through the Butter Knife
 * debouncing base class. Repeated taps that come before the base class re-enables clicks are
 * dropped.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCheckInClick extends DebouncingOnClickListener {

    final AddChechInActivity$$ViewBinder binder;
    final AddChechInActivity activity;


    AddCheckInClick(AddChechInActivity$$ViewBinder binder, AddChechInActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
