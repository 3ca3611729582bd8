/*
 * Routes clicks on its bound view into TradeOrderActivity.onClick(View); repeat taps arriving
 * before the debouncing base class re-enables clicks are dropped.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeOrderThirdClickListener extends DebouncingOnClickListener {

  final TradeOrderActivity$$ViewBinder viewBinder;

  final TradeOrderActivity activity;

  TradeOrderThirdClickListener(TradeOrderActivity$$ViewBinder viewBinder,
      TradeOrderActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
