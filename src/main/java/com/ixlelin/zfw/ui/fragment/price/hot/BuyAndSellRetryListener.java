/*
 * Retry action for the status view. It switches the view to the loading state, then repeats
 * BuyAndSellFragment's type "0" request.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.view.View;

class BuyAndSellRetryListener implements View.OnClickListener {
  final BuyAndSellFragment fragment;

  BuyAndSellRetryListener(BuyAndSellFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.commonstatusview.showLoading();
    fragment.loadData();
  }
}
