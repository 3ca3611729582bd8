/*
 * Forwards a debounced click on an AccoutManagerActivity view straight to that activity's onClick,
 * keeping the AccoutManagerActivity$$ViewBinder it is given without reading it.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccoutManagerBackClickListener extends DebouncingOnClickListener {
  final AccoutManagerActivity$$ViewBinder binder;

  final AccoutManagerActivity activity;

  AccoutManagerBackClickListener(AccoutManagerActivity$$ViewBinder binder, AccoutManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
