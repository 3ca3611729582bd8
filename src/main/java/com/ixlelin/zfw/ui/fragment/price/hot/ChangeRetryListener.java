/*
 * Retry action for ChangeFragment's status view. It shows the loading state, then requests the
 * type "1" hot list again.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.view.View;

class ChangeRetryListener implements View.OnClickListener {
  final ChangeFragment fragment;

  ChangeRetryListener(ChangeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.commonstatusview.showLoading();
    fragment.loadData();
  }
}
