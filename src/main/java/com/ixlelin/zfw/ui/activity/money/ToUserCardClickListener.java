/*
 * Debounced click target created by ToUserCardActivity$$ViewBinder. It passes the tapped view to
 * ToUserCardActivity.onClick(View) on each accepted click.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListener extends DebouncingOnClickListener {

    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardClickListener(ToUserCardActivity$$ViewBinder viewBinder, ToUserCardActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
