/*
 * Forwards a debounced click on the history-holdings entry to DelegateFragment.onClick, which
 * picks the activity from the view id and the login state.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class HistoryHaveClickListener extends DebouncingOnClickListener {
  final DelegateFragment$$ViewBinder viewBinder;
  final DelegateFragment fragment;

  HistoryHaveClickListener(DelegateFragment$$ViewBinder viewBinder, DelegateFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
