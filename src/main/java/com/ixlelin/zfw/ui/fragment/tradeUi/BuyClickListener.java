/*
 * Forwards a click on a BuyFragment view to that fragment's onClick, after the ButterKnife
 * debouncing base class has dropped clicks arriving too quickly.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
  final BuyFragment$$ViewBinder viewBinder;
  final BuyFragment fragment;

  BuyClickListener(BuyFragment$$ViewBinder viewBinder, BuyFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
