/*
 * Second debounced RedTotalRecordActivity listener with the same forwarding, so onViewClicked must
 * distinguish the source by the view it receives.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedTotalRecordClickListenerAlt extends DebouncingOnClickListener{
    final RedTotalRecordActivity$$ViewBinder viewBinder;
    final RedTotalRecordActivity activity;

    RedTotalRecordClickListenerAlt(RedTotalRecordActivity$$ViewBinder viewBinder, RedTotalRecordActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
