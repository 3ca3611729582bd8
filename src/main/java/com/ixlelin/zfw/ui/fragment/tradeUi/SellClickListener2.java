/*
 * Passes a debounced click straight to SellFragment.onClick, which decides what to do from the
 * clicked view.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellClickListener2 extends DebouncingOnClickListener {
  final SellFragment$$ViewBinder viewBinder;
  final SellFragment fragment;

  SellClickListener2(SellFragment$$ViewBinder viewBinder, SellFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
