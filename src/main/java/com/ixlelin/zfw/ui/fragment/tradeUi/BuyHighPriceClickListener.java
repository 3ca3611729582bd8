/*
 * Fills the buy fragment's price field with the limit-up price and moves the cursor to the end.
 * The price comes from the quote model captured at construction, so every click repeats that
 * model's value until another listener replaces this one.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

class BuyHighPriceClickListener implements View.OnClickListener {
  final BuyFragment fragment;
  final RefreshPriceModel model;

  BuyHighPriceClickListener(BuyFragment fragment, RefreshPriceModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.fragment.price.setText(this.model.getOBJECT().getLimitUpPrice());
    this.fragment.price.setSelection(this.fragment.price.getText().length());
  }
}
