/*
 * Debounced click target created by ToMiaoaActivity$$ViewBinder. It passes the tapped view to
 * ToMiaoaActivity.onClick(View) on each accepted click.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToMiaoaClickListener extends DebouncingOnClickListener {

    final ToMiaoaActivity$$ViewBinder binder;
    final ToMiaoaActivity activity;

    ToMiaoaClickListener(ToMiaoaActivity$$ViewBinder viewBinder, ToMiaoaActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
