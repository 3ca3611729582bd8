/*
 * Runs ForgetActivity's no-argument onClick through butterknife's DebouncingOnClickListener, which
 * ignores repeat clicks until the current click has been handled.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetButtonClickListener extends DebouncingOnClickListener {
    final  ForgetActivity$$ViewBinder binder;
    final  ForgetActivity activity;

    ForgetButtonClickListener(ForgetActivity$$ViewBinder binder, ForgetActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here, because the activity's handler takes no argument.
        activity.onClick();
    }
}
