/*
 * Forwards a debounced click on a bound password-screen view to PasswordActivity.onClick; the base
 * class drops rapid repeat taps, and the binder is only held.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListenerTwo extends DebouncingOnClickListener {
   final PasswordActivity$$ViewBinder binder;
   final PasswordActivity activity;

   PasswordClickListenerTwo(PasswordActivity$$ViewBinder binder, PasswordActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
