/*
 * Forwards a debounced click, with its view, to GrapRedActivity.onViewClicked, sharing that one
 * handler with the activity's other click bindings.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrapRedThirdClickListener extends DebouncingOnClickListener {
    final GrapRedActivity$$ViewBinder binder;
    final GrapRedActivity activity;

    GrapRedThirdClickListener(GrapRedActivity$$ViewBinder binder, GrapRedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
