/*
 * Has the same shape as the first history listener: each allowed click reaches
 * HistoryHaveActivity.onClick with its view, so both listeners share one handler that branches on
 * the view.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryHaveSecondClickListener extends DebouncingOnClickListener {
  final HistoryHaveActivity$$ViewBinder binder;
  final HistoryHaveActivity target;

  HistoryHaveSecondClickListener( HistoryHaveActivity$$ViewBinder binder,  HistoryHaveActivity target){
    this.binder = binder;
    this.target = target;

  }

  @Override
  public void doClick( View view){
    target.onClick(view);
  }
}
