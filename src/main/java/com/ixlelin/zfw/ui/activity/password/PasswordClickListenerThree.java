/*
 * Sends a click, after the debouncing base class has filtered quick repeats, to
 * PasswordActivity.onClick, which handles it; the binder reference is kept but not read.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordClickListenerThree extends DebouncingOnClickListener {
   final PasswordActivity$$ViewBinder binder;
   final PasswordActivity activity;

   PasswordClickListenerThree(PasswordActivity$$ViewBinder binder, PasswordActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick(view);
   }
}
