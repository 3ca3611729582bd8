/*
 * Relays debounced clicks from a bound view to BindCardSucessActivity.onClick, shared by the
 * activity's bound views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindCardSucessClickListener2 extends DebouncingOnClickListener {
  final BindCardSucessActivity$$ViewBinder viewBinder;

  final BindCardSucessActivity activity;

  BindCardSucessClickListener2(BindCardSucessActivity$$ViewBinder viewBinder,
      BindCardSucessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Runs only for taps the ButterKnife base class accepts, so a quick double tap reaches the
   * activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
