/*
 * ButterKnife click binding for the withdraw screen. DebouncingOnClickListener ignores clicks that
 * arrive before its re-enable post has run, then doClick passes the view to
 * WithDrawActivity.onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawClickListener extends DebouncingOnClickListener {
  final WithDrawActivity$$ViewBinder binder;
  final WithDrawActivity activity;

  WithDrawClickListener(WithDrawActivity$$ViewBinder paramWithDrawActivity$$ViewBinder, WithDrawActivity paramWithDrawActivity)
  {
    this.binder = paramWithDrawActivity$$ViewBinder;
    this.activity = paramWithDrawActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
