/*
 * Relays a debounced click to PayPwdForgetActivity.onClick, handing over the clicked view
 * unchanged. The base class drops repeat taps that arrive while a click is still being dispatched.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdForgetClickListener extends DebouncingOnClickListener {
  final PayPwdForgetActivity$$ViewBinder viewBinder;
  final PayPwdForgetActivity activity;

  PayPwdForgetClickListener(PayPwdForgetActivity$$ViewBinder viewBinder, PayPwdForgetActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
