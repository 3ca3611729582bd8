/*
 * Passes each debounced click on to HistoryDelegateActivity.onClick, unchanged, along with the
 * clicked view. The activity then branches on the view's id to decide what to do.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerZero extends DebouncingOnClickListener {
  final HistoryDelegateActivity$$ViewBinder binder;
  final HistoryDelegateActivity activity;

  BinderClickListenerZero(HistoryDelegateActivity$$ViewBinder binder, HistoryDelegateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
