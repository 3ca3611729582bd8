/*
 * Sends debounced clicks to the activity's shared onClick with the view that was clicked. The
 * activity tells this listener's views apart by their ids.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerSecond extends DebouncingOnClickListener {
  final HistoryDelegateActivity$$ViewBinder binder;
  final HistoryDelegateActivity activity;

  BinderClickListenerSecond(HistoryDelegateActivity$$ViewBinder binder, HistoryDelegateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
