package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends each debounced click on its bound view to SinaAccountActivity.onClick, where the activity
 * branches on the view. The base class drops repeat taps that come too fast.
 */
class SinaAccountClickListener2 extends DebouncingOnClickListener {
  final SinaAccountActivity$$ViewBinder viewBinder;

  final SinaAccountActivity activity;

  SinaAccountClickListener2(SinaAccountActivity$$ViewBinder viewBinder,
      SinaAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
