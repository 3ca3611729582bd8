/*
 * Debounced click listener for the send screen. It passes each accepted click, together with its
 * view, to the activity's onViewClicked; clicks arriving in quick succession are dropped by the
 * base class.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRedClickListener extends DebouncingOnClickListener {
    final SendRedActivity$$ViewBinder binder;
    final SendRedActivity activity;

    SendRedClickListener(SendRedActivity$$ViewBinder sendRedActivity$$ViewBinder, SendRedActivity sendRedActivity) {
        this.binder = sendRedActivity$$ViewBinder;
        this.activity = sendRedActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
