/*
 * Second debounced listener for RedDetailActivity, built the same way; it also sends the clicked
 * view to onViewClicked, so that method must tell the views apart.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedDetailClickListenerAlt extends DebouncingOnClickListener{
    final RedDetailActivity$$ViewBinder viewBinder;
    final RedDetailActivity activity;

    RedDetailClickListenerAlt(RedDetailActivity$$ViewBinder viewBinder, RedDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
