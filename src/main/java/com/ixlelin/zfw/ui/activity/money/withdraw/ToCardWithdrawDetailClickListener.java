/*
 * Debounced listener that ToCardFragment's view binder sets on sina_withdraw_detail; clicks reach
 * the fragment's onClick, which opens the withdrawal explanation page in WebViewActivity.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToCardWithdrawDetailClickListener extends DebouncingOnClickListener {
  final ToCardFragment$$ViewBinder binder;
  final ToCardFragment fragment;

  ToCardWithdrawDetailClickListener(
      ToCardFragment$$ViewBinder binder, ToCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
