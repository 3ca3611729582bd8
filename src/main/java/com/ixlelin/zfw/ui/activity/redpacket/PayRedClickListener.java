/*
 * Forwards each debounced click on its bound view to PayRedActivity.onClick(), which takes no
 * argument, so the clicked view is not passed on.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRedClickListener extends DebouncingOnClickListener {
    final PayRedActivity$$ViewBinder binder;
    final PayRedActivity activity;

    PayRedClickListener(PayRedActivity$$ViewBinder binder, PayRedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
