/*
 * Forwards a debounced click to SetLoginPwdActivity.onClick, which takes no arguments. The clicked
 * view is dropped, so the activity cannot tell which view was pressed.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetLoginPwdClickListener extends DebouncingOnClickListener {
  final SetLoginPwdActivity$$ViewBinder viewBinder;
  final SetLoginPwdActivity activity;

  SetLoginPwdClickListener(SetLoginPwdActivity$$ViewBinder viewBinder, SetLoginPwdActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
