/*
 * ButterKnife click binding for the transfer screen. DebouncingOnClickListener ignores clicks that
 * arrive before its re-enable post has run, then calls doClick, which passes the clicked view to
 * ToUserCardActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListener2 extends DebouncingOnClickListener {
  final ToUserCardActivity$$ViewBinder binder;
  final ToUserCardActivity activity;

  ToUserCardClickListener2(ToUserCardActivity$$ViewBinder paramToUserCardActivity$$ViewBinder, ToUserCardActivity paramToUserCardActivity)
  {
    this.binder = paramToUserCardActivity$$ViewBinder;
    this.activity = paramToUserCardActivity;
  }

  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
