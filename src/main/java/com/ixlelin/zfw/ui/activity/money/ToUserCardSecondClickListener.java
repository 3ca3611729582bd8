/*
 * Second debounced target from ToUserCardActivity$$ViewBinder. Like ToUserCardClickListener, it
 * forwards the tapped view to the same onClick(View) of the activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardSecondClickListener extends DebouncingOnClickListener {

    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardSecondClickListener(ToUserCardActivity$$ViewBinder viewBinder, ToUserCardActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
