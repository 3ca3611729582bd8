/*
 * Routes each click that passes the debounce check to AccoutManagerActivity.onClick, which decides
 * from the clicked view what happens.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccoutManagerClickListener extends DebouncingOnClickListener {
  final AccoutManagerActivity$$ViewBinder viewBinder;

  final AccoutManagerActivity activity;

  AccoutManagerClickListener(AccoutManagerActivity$$ViewBinder viewBinder,
      AccoutManagerActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Called by the ButterKnife base class only while its shared enabled flag is set, so a quick
   * second tap is dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
