/*
 * Handles a tap on a row of the sell fragment's order list. It clears the details markers, shows
 * and focuses the top panel, and copies the row's code, name, new-order price and buyer order
 * number into the fragment's fields, labels and tvNum. It then loads the price detail for that
 * product.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.presenter2.SellOrderAdapter;

class SellOrderItemClickListener implements AdapterView.OnItemClickListener {
  final SellFragment sellFragment;

  SellOrderItemClickListener(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Both details markers are reset before the row is applied, so a selection made from the list
    // never carries over the state of a previous details entry.
    this.sellFragment.detailsFlag = "";
    this.sellFragment.fromDetails = false;
    this.sellFragment.buyTopLinear.setVisibility(View.VISIBLE);
    this.sellFragment.buyTopLinear.setFocusable(true);
    this.sellFragment.buyTopLinear.setFocusableInTouchMode(true);
    this.sellFragment.buyTopLinear.requestFocus();
    this.sellFragment.productCode = ((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getInvestorsCode();
    this.sellFragment.mName = ((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getInvestorsName();
    this.sellFragment.price.setText(((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getNewOrderPrice());
    this.sellFragment.time.setText(((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getBuyerOrderNum());
    this.sellFragment.name.setText(((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getInvestorsName() + "  " + ((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getInvestorsCode());
    this.sellFragment.smallName.setText(this.sellFragment.mName + "(" + this.sellFragment.productCode + ")");
    this.sellFragment.tvNum.setText(((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getBuyerOrderNum());
    // llCanbuynum becomes clickable only after tvNum holds a real number from a row.
    this.sellFragment.llCanbuynum.setClickable(true);
    // parseInt throws NumberFormatException if the buyer order number is not a plain integer, for
    // example "100.0" or an empty string. In that case the loadPriceDetail call below never runs.
    this.sellFragment.sellableNum = Integer.parseInt(((SellOrderAdapter) this.sellFragment.presenter).mDatas.get(position).getBuyerOrderNum());
    // Called last, after productCode has been set from the tapped row.
    this.sellFragment.loadPriceDetail();
  }
}
