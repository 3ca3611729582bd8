/*
 * Second debounced target from ToMiaoaActivity$$ViewBinder. Like ToMiaoaClickListener, it forwards
 * the tapped view to the same onClick(View) of the activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToMiaoaSecondClickListener extends DebouncingOnClickListener {

    final ToMiaoaActivity$$ViewBinder binder;
    final ToMiaoaActivity activity;

    ToMiaoaSecondClickListener(ToMiaoaActivity$$ViewBinder viewBinder, ToMiaoaActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
