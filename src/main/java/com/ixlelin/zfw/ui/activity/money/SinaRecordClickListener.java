/*
 * Debounced click target created by SinaRecordActivity$$ViewBinder. It passes the tapped view to
 * SinaRecordActivity.onClick(View) on each accepted click.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinaRecordClickListener extends DebouncingOnClickListener {

    final SinaRecordActivity$$ViewBinder binder;
    final SinaRecordActivity activity;

    SinaRecordClickListener(SinaRecordActivity$$ViewBinder viewBinder, SinaRecordActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
