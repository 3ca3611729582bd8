/*
 * Routes debounced clicks from a bound view to BillRecordActivity.onClick, which picks the action
 * by view.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillRecordClickListener1 extends DebouncingOnClickListener {
  final BillRecordActivity$$ViewBinder viewBinder;

  final BillRecordActivity activity;

  BillRecordClickListener1(BillRecordActivity$$ViewBinder viewBinder,
      BillRecordActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class calls this only for accepted taps, so quick double taps are
   * ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
