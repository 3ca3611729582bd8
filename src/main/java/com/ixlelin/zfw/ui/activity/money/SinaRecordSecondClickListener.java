/*
 * Second debounced target from SinaRecordActivity$$ViewBinder. Like SinaRecordClickListener, it
 * forwards the tapped view to the same onClick(View) of the activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinaRecordSecondClickListener extends DebouncingOnClickListener {

    final SinaRecordActivity$$ViewBinder binder;
    final SinaRecordActivity activity;

    SinaRecordSecondClickListener(SinaRecordActivity$$ViewBinder viewBinder, SinaRecordActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
