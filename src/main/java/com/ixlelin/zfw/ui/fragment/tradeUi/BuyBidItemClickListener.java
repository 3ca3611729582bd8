/*
 * Copies a tapped row of the buy screen's buy-five list into the price and time fields, with each
 * cursor at the end. Placeholder rows are ignored.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

class BuyBidItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  BuyBidItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if ("    - -".equals(this.fragment.buyFiveList.get(position).getPrice()))
      return;
    // A number containing "+" also blocks the copy. Only this buy-side bid list makes that second
    // check; the ask lists and the sell screen's bid list do not.
    if (this.fragment.buyFiveList.get(position).getNum().contains("+"))
      return;
    this.fragment.price.setText(this.fragment.buyFiveList.get(position).getPrice());
    this.fragment.time.setText(this.fragment.buyFiveList.get(position).getNum());
    this.fragment.price.setSelection(this.fragment.price.getText().length());
    this.fragment.time.setSelection(this.fragment.time.getText().length());
  }
}
