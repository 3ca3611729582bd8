/*
 * Fills the buy fragment's price field with the limit-down price and moves the cursor to the end.
 * The price comes from the quote model held since construction, so clicks keep using that model's
 * value until a new listener is set.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

class BuyLowPriceClickListener implements View.OnClickListener {
  final BuyFragment fragment;
  final RefreshPriceModel model;

  BuyLowPriceClickListener(BuyFragment fragment, RefreshPriceModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.fragment.price.setText(this.model.getOBJECT().getLimitDownPrice());
    this.fragment.price.setSelection(this.fragment.price.getText().length());
  }
}
