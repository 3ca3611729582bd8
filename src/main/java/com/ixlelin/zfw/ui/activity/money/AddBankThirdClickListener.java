/*
 * Debounced click listener built with a view binder and the activity; each click is forwarded
 * unchanged to the activity's onClick, which must branch on the view id.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankThirdClickListener extends DebouncingOnClickListener {
  final AddBankActivity$$ViewBinder binder;
  final AddBankActivity activity;

  AddBankThirdClickListener(
      AddBankActivity$$ViewBinder binder, AddBankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
