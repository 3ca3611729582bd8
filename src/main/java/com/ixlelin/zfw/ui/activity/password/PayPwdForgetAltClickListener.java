/*
 * Passes a debounced click on to PayPwdForgetActivity.onClick with the clicked view, so the
 * activity's own handler decides what to do from the view it receives.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdForgetAltClickListener extends DebouncingOnClickListener {
  final PayPwdForgetActivity$$ViewBinder viewBinder;
  final PayPwdForgetActivity activity;

  PayPwdForgetAltClickListener(PayPwdForgetActivity$$ViewBinder viewBinder, PayPwdForgetActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
