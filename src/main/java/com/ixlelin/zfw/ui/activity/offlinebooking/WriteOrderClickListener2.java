/*
 * Routes debounced clicks from a WriteOrderActivity view to the activity's shared onClick, passing
 * the view so it can choose the action.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderClickListener2 extends DebouncingOnClickListener {
    final WriteOrderActivity$$ViewBinder binder;
    final WriteOrderActivity activity;

    WriteOrderClickListener2(WriteOrderActivity$$ViewBinder binder, WriteOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No handling of its own; the activity decides.
        activity.onClick(view);
    }
}
