/*
 * Routes debounced clicks to SettingActivity.onClick(View), passing the tapped view so the shared
 * handler can tell this control apart from others.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSecondClickListener extends DebouncingOnClickListener {

  final SettingActivity$$ViewBinder viewBinder;

  final SettingActivity activity;

  SettingSecondClickListener(SettingActivity$$ViewBinder viewBinder, SettingActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
