/*
 * Opens DetailsActivity for the investor at a fixed row position, passing its name and code as the
 * extras "name" and "code". The investor is looked up in fragment.investors when the click
 * happens, not when the row was built.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;

class BuyAndSellItemClickListener implements View.OnClickListener {
  final BuyAndSellFragment fragment;
  final int position;

  BuyAndSellItemClickListener(BuyAndSellFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.putExtra("name", fragment.investors.get(position).getInvestorsName());
    intent.putExtra("code", fragment.investors.get(position).getInvestorsCode());
    intent.setClass(fragment.getActivity(), DetailsActivity.class);
    fragment.startActivity(intent);
  }
}
