/*
 * Copies a tapped row of the sell screen's sell-five list into the sell fragment's price and time
 * fields and places each cursor at the end. Placeholder rows are left alone.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

class SellAskItemClickListener implements AdapterView.OnItemClickListener {
  final SellFragment sellFragment;

  SellAskItemClickListener(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Rows priced "    - -" are placeholders with no quote, so tapping them changes nothing.
    if ("    - -".equals(this.sellFragment.sellFiveList.get(position).getPrice()))
      return;
    this.sellFragment.price.setText(this.sellFragment.sellFiveList.get(position).getPrice());
    this.sellFragment.time.setText(this.sellFragment.sellFiveList.get(position).getNum());
    this.sellFragment.price.setSelection(this.sellFragment.price.getText().length());
    this.sellFragment.time.setSelection(this.sellFragment.time.getText().length());
  }
}
