/*
 * Uses the same forwarding as the other change-login listeners: a debounced click reaches the
 * target activity's onClick with its view, and the activity picks the action from that view's id.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeLoginClickListenerThree extends DebouncingOnClickListener {
        final ChangeLoginActivity$$ViewBinder binder;
        final ChangeLoginActivity target;
        ChangeLoginClickListenerThree(ChangeLoginActivity$$ViewBinder binder, ChangeLoginActivity target) {
          this.binder = binder;
          this.target = target;
        }
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      }
