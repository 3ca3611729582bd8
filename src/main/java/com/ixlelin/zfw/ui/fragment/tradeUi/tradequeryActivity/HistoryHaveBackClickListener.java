/*
 * Debounced click handler that passes the clicked view to HistoryHaveActivity.onClick, which
 * dispatches on the view id; the binder reference is kept alongside the activity.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryHaveBackClickListener extends DebouncingOnClickListener {
  final HistoryHaveActivity$$ViewBinder binder;
  final HistoryHaveActivity activity;

  HistoryHaveBackClickListener(HistoryHaveActivity$$ViewBinder binder, HistoryHaveActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
