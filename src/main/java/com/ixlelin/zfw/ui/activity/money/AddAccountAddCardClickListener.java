/*
 * ButterKnife click binding for the add-account screen. DebouncingOnClickListener ignores clicks
 * that arrive before its re-enable post has run, then calls doClick, which passes the clicked view
 * to AddAcountActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountAddCardClickListener extends DebouncingOnClickListener {
  final AddAcountActivity$$ViewBinder binder;
  final AddAcountActivity activity;

  AddAccountAddCardClickListener(AddAcountActivity$$ViewBinder paramAddAcountActivity$$ViewBinder, AddAcountActivity paramAddAcountActivity)
  {
    this.binder = paramAddAcountActivity$$ViewBinder;
    this.activity = paramAddAcountActivity;
  }

  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
