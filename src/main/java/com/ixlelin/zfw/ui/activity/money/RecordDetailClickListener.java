/*
 * Debounced click target created by RecordDetailActivity$$ViewBinder. It forwards each accepted
 * click to the activity's no-argument onClick, so the clicked view is not passed on.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordDetailClickListener extends DebouncingOnClickListener {

    final RecordDetailActivity$$ViewBinder binder;
    final RecordDetailActivity activity;

    RecordDetailClickListener(RecordDetailActivity$$ViewBinder viewBinder, RecordDetailActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick();
    }
}
