/*
 * Forwards a debounced click on a BankChooseActivity view to its onClick; the
 * BankChooseActivity$$ViewBinder passed in is stored but not read.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBackClickListener extends DebouncingOnClickListener {
  final BankChooseActivity$$ViewBinder binder;

  final BankChooseActivity activity;

  ChooseBackClickListener(BankChooseActivity$$ViewBinder binder, BankChooseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
