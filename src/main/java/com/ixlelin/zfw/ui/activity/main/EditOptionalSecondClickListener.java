/*
 * Second debounced click listener for EditOptionalActivity; like the others, it passes each click
 * that survives debouncing to the activity's shared onClick with its view.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditOptionalSecondClickListener extends DebouncingOnClickListener {
    final EditOptionalActivity$$ViewBinder binder;
    final EditOptionalActivity activity;

    EditOptionalSecondClickListener(EditOptionalActivity$$ViewBinder viewBinder, EditOptionalActivity activity) {
        this.binder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
