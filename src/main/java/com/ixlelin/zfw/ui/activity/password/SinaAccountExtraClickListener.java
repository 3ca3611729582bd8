package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced taps on the modify-password row to SinaAccountActivity.onClick. Debouncing keeps
 * fast repeated taps from starting extra requests.
 */
class SinaAccountExtraClickListener extends DebouncingOnClickListener {
  final SinaAccountActivity$$ViewBinder viewBinder;
  final SinaAccountActivity activity;

  SinaAccountExtraClickListener(SinaAccountActivity$$ViewBinder viewBinder, SinaAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
