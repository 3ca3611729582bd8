/*
 * Hands a click on a bound view to the buy fragment's onClick(View). Butter Knife's debouncing
 * listener first discards rapid repeat clicks.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFragmentClickListenerH extends DebouncingOnClickListener {
  final BuyFragment$$ViewBinder binder;
  final BuyFragment fragment;

  BuyFragmentClickListenerH(BuyFragment$$ViewBinder binder, BuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
