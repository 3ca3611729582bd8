/*
 * Debounced click target created by SendSMSActivity$$ViewBinder. It passes the tapped view to
 * SendSMSActivity.onClick(View) on each accepted click.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendSmsClickListener extends DebouncingOnClickListener {

    final SendSMSActivity$$ViewBinder binder;
    final SendSMSActivity activity;

    SendSmsClickListener(SendSMSActivity$$ViewBinder viewBinder, SendSMSActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
