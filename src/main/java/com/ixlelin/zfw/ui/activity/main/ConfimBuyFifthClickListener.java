/*
 * Passes each click to ConfimBuyActivity.onClick(View) through ButterKnife's
 * DebouncingOnClickListener, which drops a second tap arriving before its posted re-enable runs.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfimBuyFifthClickListener extends DebouncingOnClickListener {

  final ConfimBuyActivity$$ViewBinder viewBinder;

  final ConfimBuyActivity activity;

  ConfimBuyFifthClickListener(ConfimBuyActivity$$ViewBinder viewBinder,
      ConfimBuyActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
