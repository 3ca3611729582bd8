/*
 * Forwards clicks that pass ButterKnife debouncing to BindSinaCardListActivity.onClick, which
 * decides the action from the clicked view.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindSinaCardListClickListener1 extends DebouncingOnClickListener {
  final BindSinaCardListActivity$$ViewBinder viewBinder;

  final BindSinaCardListActivity activity;

  BindSinaCardListClickListener1(BindSinaCardListActivity$$ViewBinder viewBinder,
      BindSinaCardListActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The base class calls this only while its shared enabled flag is set, so rapid repeat taps are
   * dropped before reaching it.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
