/*
 * Forwards each click that the debouncing base class lets through to HistoryHaveActivity.onClick,
 * passing the clicked view so the activity can tell its controls apart.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryHaveFirstClickListener extends DebouncingOnClickListener {
  final HistoryHaveActivity$$ViewBinder binder;
  final HistoryHaveActivity target;

  HistoryHaveFirstClickListener( HistoryHaveActivity$$ViewBinder binder,  HistoryHaveActivity target){
    this.binder = binder;
    this.target = target;

  }

  @Override
  public void doClick( View view){
    target.onClick(view);
  }
}
