/*
 * Handles a tap on a row of the buy fragment's order list. It shows and focuses the top panel,
 * copies the row's code, name and new-order price into the fragment's fields and labels, and then
 * calls refreshQuote.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.presenter2.BuyOrderAdapter;

class BuyOrderItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  BuyOrderItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.fragment.buyTopLinear.setVisibility(View.VISIBLE);
    this.fragment.buyTopLinear.setFocusable(true);
    this.fragment.buyTopLinear.setFocusableInTouchMode(true);
    this.fragment.buyTopLinear.requestFocus();
    // The presenter is cast to BuyOrderAdapter to read its row list. stockCode and mName must be
    // assigned before smallName is built from them further down.
    this.fragment.stockCode = ((BuyOrderAdapter) this.fragment.presenter).mDatas.get(position).getInvestorsCode();
    this.fragment.mName = ((BuyOrderAdapter) this.fragment.presenter).mDatas.get(position).getInvestorsName();
    this.fragment.price.setText(((BuyOrderAdapter) this.fragment.presenter).mDatas.get(position).getNewOrderPrice());
    this.fragment.name.setText(((BuyOrderAdapter) this.fragment.presenter).mDatas.get(position).getInvestorsName() + "  " + ((BuyOrderAdapter) this.fragment.presenter).mDatas.get(position).getInvestorsCode());
    this.fragment.smallName.setText(this.fragment.mName + "(" + this.fragment.stockCode + ")");
    // Called only after every field has been filled from the tapped row.
    this.fragment.refreshQuote();
  }
}
