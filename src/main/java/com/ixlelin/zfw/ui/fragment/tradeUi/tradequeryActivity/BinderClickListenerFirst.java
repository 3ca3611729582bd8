/*
 * Passes each click that DebouncingOnClickListener lets through to HistoryDelegateActivity's
 * onClick, along with the clicked view, so the activity can branch on the view's id.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerFirst extends DebouncingOnClickListener {
  final HistoryDelegateActivity$$ViewBinder binder;
  final HistoryDelegateActivity activity;

  BinderClickListenerFirst(HistoryDelegateActivity$$ViewBinder binder, HistoryDelegateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
