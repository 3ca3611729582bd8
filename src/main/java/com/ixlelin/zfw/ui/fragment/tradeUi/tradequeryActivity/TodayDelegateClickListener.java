/*
 * Routes each debounced click to TodayDelegateActivity.onClick, which takes no arguments, so the
 * clicked view is dropped and the activity can't tell which bound view fired.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayDelegateClickListener extends DebouncingOnClickListener {
   final TodayDelegateActivity$$ViewBinder binder;
   final TodayDelegateActivity target;

 TodayDelegateClickListener( TodayDelegateActivity$$ViewBinder binder,  TodayDelegateActivity target){
    this.binder = binder;
    this.target = target;

  }

  @Override
  public void doClick( View view){
    target.onClick();
  }
}
