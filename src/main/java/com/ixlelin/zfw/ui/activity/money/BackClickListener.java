/*
 * Sends a debounced click on a BankCardActivity view to that activity's onClick; the stored
 * BankCardActivity$$ViewBinder is never used here.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final BankCardActivity$$ViewBinder binder;

  final BankCardActivity activity;

  BackClickListener(BankCardActivity$$ViewBinder binder, BankCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
