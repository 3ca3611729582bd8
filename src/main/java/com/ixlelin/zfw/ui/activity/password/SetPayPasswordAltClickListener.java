/*
 * Sends a debounced click to SetPayPasswordActivity.onClick with the clicked view, leaving it to
 * the activity's handler to act on that view's id.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayPasswordAltClickListener extends DebouncingOnClickListener {
  final SetPayPasswordActivity$$ViewBinder viewBinder;
  final SetPayPasswordActivity activity;

  SetPayPasswordAltClickListener(SetPayPasswordActivity$$ViewBinder viewBinder, SetPayPasswordActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
