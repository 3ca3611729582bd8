/*
 * Turns a click into a call to InputOldPayPwdActivity.onClick with the same view. ButterKnife's
 * DebouncingOnClickListener first drops repeat taps that arrive while a click is still being
 * handled.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputOldPayPwdClickListener extends DebouncingOnClickListener {
  final InputOldPayPwdActivity$$ViewBinder viewBinder;
  final InputOldPayPwdActivity activity;

  InputOldPayPwdClickListener(InputOldPayPwdActivity$$ViewBinder viewBinder, InputOldPayPwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
