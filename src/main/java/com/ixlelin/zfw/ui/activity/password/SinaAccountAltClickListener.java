package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced taps on the change-phone row to SinaAccountActivity.onClick. Debouncing limits
 * duplicate requests from fast repeated taps.
 */
class SinaAccountAltClickListener extends DebouncingOnClickListener {
  final SinaAccountActivity$$ViewBinder viewBinder;
  final SinaAccountActivity activity;

  SinaAccountAltClickListener(SinaAccountActivity$$ViewBinder viewBinder, SinaAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
