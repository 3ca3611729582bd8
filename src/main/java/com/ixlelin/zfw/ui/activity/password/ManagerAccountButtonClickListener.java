/*
 * Forwards each debounced click to ManagerAccountActivity.onClick, so the activity's own switch on
 * the view decides what happens. DebouncingOnClickListener filters repeat taps that come too close
 * together.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerAccountButtonClickListener extends DebouncingOnClickListener {
  final ManagerAccountActivity$$ViewBinder viewBinder;

  final ManagerAccountActivity activity;

  ManagerAccountButtonClickListener(ManagerAccountActivity$$ViewBinder viewBinder,
      ManagerAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
