/*
 * Debounced click listener from RedTotalRecordActivity's view binder; each accepted click passes
 * the clicked view to RedTotalRecordActivity.onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedTotalRecordClickListener extends DebouncingOnClickListener{
    final RedTotalRecordActivity$$ViewBinder viewBinder;
    final RedTotalRecordActivity activity;

    RedTotalRecordClickListener(RedTotalRecordActivity$$ViewBinder viewBinder, RedTotalRecordActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
