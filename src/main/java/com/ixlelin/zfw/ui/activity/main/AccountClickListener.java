/*
 * Passes a debounced click on to AccountActivity's no-argument onClick. The binder and activity
 * are fixed when the listener is built, and the clicked view is never passed on.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
        final AccountActivity$$ViewBinder binder;
        final AccountActivity activity;

        AccountClickListener(AccountActivity$$ViewBinder binder, AccountActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick();
        }
    }
