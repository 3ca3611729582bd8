/*
 * Copies a tapped row of the sell screen's buy-five list into the price and time fields, with each
 * cursor at the end. Placeholder rows are skipped.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

class SellBidItemClickListener implements AdapterView.OnItemClickListener {
  final SellFragment sellFragment;

  SellBidItemClickListener(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only the dash placeholder is filtered here; rows whose number contains "+" are still copied.
    if ("    - -".equals(this.sellFragment.buyFiveList.get(position).getPrice()))
      return;
    this.sellFragment.price.setText(this.sellFragment.buyFiveList.get(position).getPrice());
    this.sellFragment.time.setText(this.sellFragment.buyFiveList.get(position).getNum());
    this.sellFragment.price.setSelection(this.sellFragment.price.getText().length());
    this.sellFragment.time.setSelection(this.sellFragment.time.getText().length());
  }
}
