/*
 * ButterKnife click binding for the submit button of the add Ali account screen.
 * DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run, then
 * doClick passes the view to AddAliacountActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAliAccountSubmitClickListener extends DebouncingOnClickListener {
  final AddAliacountActivity$$ViewBinder binder;
  final AddAliacountActivity activity;

  AddAliAccountSubmitClickListener(AddAliacountActivity$$ViewBinder paramAddAliacountActivity$$ViewBinder, AddAliacountActivity paramAddAliacountActivity)
  {
    this.binder = paramAddAliacountActivity$$ViewBinder;
    this.activity = paramAddAliacountActivity;
  }

  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
