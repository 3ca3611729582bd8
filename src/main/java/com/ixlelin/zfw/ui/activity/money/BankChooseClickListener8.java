/*
 * Hands debounced clicks from a bound view to BankChooseActivity.onClick, which decides by the
 * view.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankChooseClickListener8 extends DebouncingOnClickListener {
  final BankChooseActivity$$ViewBinder viewBinder;

  final BankChooseActivity activity;

  BankChooseClickListener8(BankChooseActivity$$ViewBinder viewBinder, BankChooseActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Reached only for taps the ButterKnife base class accepts, so double taps are ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
