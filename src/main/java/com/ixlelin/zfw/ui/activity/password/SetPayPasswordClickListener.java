/*
 * Relays a debounced click to SetPayPasswordActivity.onClick, passing the clicked view unchanged.
 * Repeat taps during dispatch are dropped by the base class.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPayPasswordClickListener extends DebouncingOnClickListener {
  final SetPayPasswordActivity$$ViewBinder viewBinder;
  final SetPayPasswordActivity activity;

  SetPayPasswordClickListener(SetPayPasswordActivity$$ViewBinder viewBinder, SetPayPasswordActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
