/*
 * Debounced listener that ToCardFragment's view binder sets on touser_button; clicks reach the
 * fragment's onClick, which validates money and starts the sinaWithdraw request.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToCardTouserClickListener extends DebouncingOnClickListener {
  final ToCardFragment$$ViewBinder binder;
  final ToCardFragment fragment;

  ToCardTouserClickListener(
      ToCardFragment$$ViewBinder binder, ToCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
