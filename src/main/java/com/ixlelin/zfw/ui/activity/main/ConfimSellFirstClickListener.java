/*
 * Forwards each click to ConfimSellActivity.onClick(View) via ButterKnife's
 * DebouncingOnClickListener, which ignores a repeat tap arriving before its posted re-enable runs.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfimSellFirstClickListener extends DebouncingOnClickListener {

  final ConfimSellActivity$$ViewBinder viewBinder;

  final ConfimSellActivity activity;

  ConfimSellFirstClickListener(ConfimSellActivity$$ViewBinder viewBinder,
      ConfimSellActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
