/*
 * Sends each debounced click on its bound view to WithDrawSmsCodeActivity.onClick, where one
 * method chooses the action. DebouncingOnClickListener suppresses fast repeat taps.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawSmsCodeAltClickListener extends DebouncingOnClickListener {
  final WithDrawSmsCodeActivity$$ViewBinder viewBinder;

  final WithDrawSmsCodeActivity activity;

  WithDrawSmsCodeAltClickListener(WithDrawSmsCodeActivity$$ViewBinder viewBinder,
      WithDrawSmsCodeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
