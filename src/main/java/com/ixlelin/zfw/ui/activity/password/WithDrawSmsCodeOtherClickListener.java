/*
 * Routes each debounced click on its bound view to WithDrawSmsCodeActivity.onClick. The
 * ButterKnife base class filters out taps that follow too closely on the last one.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawSmsCodeOtherClickListener extends DebouncingOnClickListener {
  final WithDrawSmsCodeActivity$$ViewBinder viewBinder;

  final WithDrawSmsCodeActivity activity;

  WithDrawSmsCodeOtherClickListener(WithDrawSmsCodeActivity$$ViewBinder viewBinder,
      WithDrawSmsCodeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
