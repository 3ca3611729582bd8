/*
 * ButterKnife click binding for the submit button on the withdraw-to-card screen.
 * DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run, then
 * doClick passes the view to WithDrawToCardActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawToCardSubmitClickListener extends DebouncingOnClickListener {
  final WithDrawToCardActivity$$ViewBinder binder;
  final WithDrawToCardActivity activity;

  WithDrawToCardSubmitClickListener(WithDrawToCardActivity$$ViewBinder paramWithDrawToCardActivity$$ViewBinder, WithDrawToCardActivity paramWithDrawToCardActivity)
  {
    this.binder = paramWithDrawToCardActivity$$ViewBinder;
    this.activity = paramWithDrawToCardActivity;
  }

  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
