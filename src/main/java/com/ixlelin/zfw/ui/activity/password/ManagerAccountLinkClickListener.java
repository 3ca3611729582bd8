/*
 * Passes each click on its bound view to ManagerAccountActivity.onClick through ButterKnife's
 * debounced listener, so quick repeat taps run the handler once.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManagerAccountLinkClickListener extends DebouncingOnClickListener {
  final ManagerAccountActivity$$ViewBinder viewBinder;

  final ManagerAccountActivity activity;

  ManagerAccountLinkClickListener(ManagerAccountActivity$$ViewBinder viewBinder,
      ManagerAccountActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
