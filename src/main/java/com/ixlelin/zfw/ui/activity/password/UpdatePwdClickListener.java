/*
 * Forwards each debounced click on its bound view to UpdatePwdActivity.onClick, so the activity
 * decides what to do for each view.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity$$ViewBinder viewBinder;

  final UpdatePwdActivity activity;

  UpdatePwdClickListener(UpdatePwdActivity$$ViewBinder viewBinder,
      UpdatePwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
