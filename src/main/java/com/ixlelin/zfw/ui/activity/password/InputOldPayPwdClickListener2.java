/*
 * Passes each click on the bound views to InputOldPayPwdActivity.onClick, so the activity chooses
 * the action from the view it gets. DebouncingOnClickListener from ButterKnife drops rapid repeat
 * taps before doClick runs.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputOldPayPwdClickListener2 extends DebouncingOnClickListener {
  final InputOldPayPwdActivity$$ViewBinder viewBinder;

  final InputOldPayPwdActivity activity;

  InputOldPayPwdClickListener2(InputOldPayPwdActivity$$ViewBinder viewBinder,
      InputOldPayPwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
