/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to the change-login
 * activity's onClick, with the clicked view, so the activity can branch on the view's id.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeLoginClickListener extends DebouncingOnClickListener {
        final ChangeLoginActivity$$ViewBinder binder;
        final ChangeLoginActivity target;
        ChangeLoginClickListener(ChangeLoginActivity$$ViewBinder binder, ChangeLoginActivity target) {
          this.binder = binder;
          this.target = target;
        }
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      }
