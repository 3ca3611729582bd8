package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced taps on the back row to SinaAccountActivity.onClick.
 */
class SinaAccountClickListener extends DebouncingOnClickListener {
  final SinaAccountActivity$$ViewBinder viewBinder;
  final SinaAccountActivity activity;

  SinaAccountClickListener(SinaAccountActivity$$ViewBinder viewBinder, SinaAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
