/*
 * Routes a click on a bound password-screen view to PasswordActivity.onClick once the ButterKnife
 * debouncing base class lets it through; the binder is only stored.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListenerOne extends DebouncingOnClickListener {
   final PasswordActivity$$ViewBinder binder;
   final PasswordActivity activity;

   PasswordClickListenerOne(PasswordActivity$$ViewBinder binder, PasswordActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
