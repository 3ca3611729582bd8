/*
 * Delivers debounced clicks to ConfimBuyActivity.onClick(View), passing the tapped view along so
 * the shared handler can branch on it.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfimBuySixthClickListener extends DebouncingOnClickListener {

  final ConfimBuyActivity$$ViewBinder viewBinder;

  final ConfimBuyActivity activity;

  ConfimBuySixthClickListener(ConfimBuyActivity$$ViewBinder viewBinder,
      ConfimBuyActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
