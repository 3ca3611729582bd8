/*
 * ButterKnife click binding for the identity verification screen. DebouncingOnClickListener
 * ignores clicks that arrive before its re-enable post has run, then doClick passes the view to
 * VerifyPersonActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPersonClickListener extends DebouncingOnClickListener {
  final VerifyPersonActivity$$ViewBinder binder;
  final VerifyPersonActivity activity;

  VerifyPersonClickListener(VerifyPersonActivity$$ViewBinder paramVerifyPersonActivity$$ViewBinder, VerifyPersonActivity paramVerifyPersonActivity)
  {
    this.binder = paramVerifyPersonActivity$$ViewBinder;
    this.activity = paramVerifyPersonActivity;
  }

  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
