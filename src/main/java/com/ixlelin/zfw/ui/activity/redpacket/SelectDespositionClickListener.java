/*
 * Debounced click listener that forwards each accepted click to the selection screen's
 * onViewClicked. That method takes no view argument, so every view sharing this listener triggers
 * the same action.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDespositionClickListener extends DebouncingOnClickListener {
    final SelectDespositionActivity$$ViewBinder binder;
    final SelectDespositionActivity activity;

    SelectDespositionClickListener(SelectDespositionActivity$$ViewBinder selectDespositionActivity$$ViewBinder, SelectDespositionActivity selectDespositionActivity) {
        this.binder = selectDespositionActivity$$ViewBinder;
        this.activity = selectDespositionActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
