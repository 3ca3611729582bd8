/*
 * Another debounced target from SendSMSActivity$$ViewBinder. Like SendSmsClickListener, it hands
 * the tapped view to the same onClick(View) of the activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendSmsSecondClickListener extends DebouncingOnClickListener {

    final SendSMSActivity$$ViewBinder binder;
    final SendSMSActivity activity;

    SendSmsSecondClickListener(SendSMSActivity$$ViewBinder viewBinder, SendSMSActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
