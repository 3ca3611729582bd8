/*
 * Forwards a debounced click on a LoginActivity control to the activity's onClick, with the
 * clicked view.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final  LoginActivity$$ViewBinder binder;
    final  LoginActivity activity;

    LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing happens in the butterknife base class before doClick runs, so this method
        // only has to delegate.
        activity.onClick(view);
    }
}
