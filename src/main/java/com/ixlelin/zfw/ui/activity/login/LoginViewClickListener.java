/*
 * A debounced click listener for a LoginActivity view that forwards each accepted click, with its
 * view, to the activity's onClick.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener extends DebouncingOnClickListener {
    final  LoginActivity$$ViewBinder binder;
    final  LoginActivity activity;

    LoginViewClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeated quick taps are filtered in the base class, so only one forwarded call results.
        activity.onClick(view);
    }
}
