/*
 * Debounced click listener that hands each click on its view to WithDrawSmsCodeActivity.onClick,
 * so a quick double tap runs the activity's handler only once.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawSmsCodeClickListener extends DebouncingOnClickListener {
  final WithDrawSmsCodeActivity$$ViewBinder viewBinder;

  final WithDrawSmsCodeActivity activity;

  WithDrawSmsCodeClickListener(WithDrawSmsCodeActivity$$ViewBinder viewBinder,
      WithDrawSmsCodeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
