/*
 * Passes each debounced click on to TodayHaveActivity's no-argument onClick; the view is
 * discarded, so every view bound here triggers the same action.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayHaveClickListener extends DebouncingOnClickListener {
   final TodayHaveActivity$$ViewBinder binder;
   final TodayHaveActivity target;

 TodayHaveClickListener( TodayHaveActivity$$ViewBinder binder,  TodayHaveActivity target){
    this.binder = binder;
    this.target = target;

  }

  @Override
  public void doClick( View view){
    target.onClick();
  }
}
