/*
 * Debounced listener that ToCardFragment's view binder sets on tv_all; clicks reach the fragment's
 * onClick, which copies the displayed balance into the amount field.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToCardAllClickListener extends DebouncingOnClickListener {
  final ToCardFragment$$ViewBinder binder;
  final ToCardFragment fragment;

  ToCardAllClickListener(
      ToCardFragment$$ViewBinder binder, ToCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
