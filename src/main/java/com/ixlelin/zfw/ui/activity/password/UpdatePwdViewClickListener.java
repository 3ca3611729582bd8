/*
 * Passes each debounced click on its bound view to UpdatePwdActivity.onClick. ButterKnife's base
 * class drops rapid repeat taps.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdViewClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity$$ViewBinder viewBinder;

  final UpdatePwdActivity activity;

  UpdatePwdViewClickListener(UpdatePwdActivity$$ViewBinder viewBinder,
      UpdatePwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
