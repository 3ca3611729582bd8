/*
 * Copies a tapped row of the buy screen's sell-five list into the fragment's price and time fields
 * and puts each cursor at the end of its new text. Rows that carry only the dash placeholder are
 * skipped.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

class BuyAskItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  BuyAskItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A row whose price is the placeholder "    - -" has no quote to copy, so the tap does
    // nothing.
    if ("    - -".equals(this.fragment.sellFiveList.get(position).getPrice()))
      return;
    this.fragment.price.setText(this.fragment.sellFiveList.get(position).getPrice());
    this.fragment.time.setText(this.fragment.sellFiveList.get(position).getNum());
    this.fragment.price.setSelection(this.fragment.price.getText().length());
    this.fragment.time.setSelection(this.fragment.time.getText().length());
  }
}
