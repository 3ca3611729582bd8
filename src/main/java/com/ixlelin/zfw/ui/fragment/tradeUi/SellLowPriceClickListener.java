/*
 * Puts the limit-down price from the quote model captured at construction into the sell fragment's
 * price field, cursor at the end. Every click reuses that model until a new listener replaces this
 * one.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

class SellLowPriceClickListener implements View.OnClickListener {
  final RefreshPriceModel model;
  final SellFragment sellFragment;

  SellLowPriceClickListener(SellFragment fragment, RefreshPriceModel model) {
    this.sellFragment = fragment;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.sellFragment.price.setText(this.model.getOBJECT().getLimitDownPrice());
    this.sellFragment.price.setSelection(this.sellFragment.price.getText().length());
  }
}
