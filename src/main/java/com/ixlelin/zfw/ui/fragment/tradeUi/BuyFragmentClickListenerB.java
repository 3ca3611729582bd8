/*
 * Passes each click on a view bound by the buy fragment's view binder to the fragment's
 * onClick(View). Butter Knife's debouncing first drops rapid repeat clicks.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFragmentClickListenerB extends DebouncingOnClickListener {
  final BuyFragment$$ViewBinder binder;
  final BuyFragment fragment;

  BuyFragmentClickListenerB(BuyFragment$$ViewBinder binder, BuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
