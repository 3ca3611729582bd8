/*
 * Forwards clicks on the view it is attached to into PreBuyFragment.onClick. ButterKnife's
 * debouncing base class drops rapid repeat clicks before they reach doClick.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListener extends DebouncingOnClickListener {
  final PreBuyFragment$$ViewBinder binder;
  final PreBuyFragment fragment;

  PreBuyClickListener(PreBuyFragment$$ViewBinder binder, PreBuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
