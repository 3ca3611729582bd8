/*
 * A debounced click listener that forwards an accepted click on a RegisterActivity control to the
 * activity's onClick, together with the clicked view.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActionClickListener extends DebouncingOnClickListener {
    final  RegisterActivity$$ViewBinder binder;
    final  RegisterActivity activity;

    RegisterActionClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument lets the activity's shared handler decide what the click means.
        activity.onClick(view);
    }
}
