/*
 * Sends debounced clicks to ManagerAccountActivity.onClick. ButterKnife's
 * DebouncingOnClickListener makes sure a quick double tap does not run the handler twice.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerAccountItemClickListener extends DebouncingOnClickListener {
  final ManagerAccountActivity$$ViewBinder viewBinder;

  final ManagerAccountActivity activity;

  ManagerAccountItemClickListener(ManagerAccountActivity$$ViewBinder viewBinder,
      ManagerAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
