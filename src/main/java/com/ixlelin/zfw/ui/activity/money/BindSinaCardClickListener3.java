/*
 * Hands clicks that pass ButterKnife debouncing to BindSinaCardActivity.onClick, shared by the
 * activity's bound views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindSinaCardClickListener3 extends DebouncingOnClickListener {
  final BindSinaCardActivity$$ViewBinder viewBinder;

  final BindSinaCardActivity activity;

  BindSinaCardClickListener3(BindSinaCardActivity$$ViewBinder viewBinder,
      BindSinaCardActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Invoked only while the base class's shared enabled flag is set, so quick double taps are
   * ignored here.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
