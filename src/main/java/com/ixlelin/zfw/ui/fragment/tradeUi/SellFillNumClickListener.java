/*
 * Copies the number shown in tvNum into the sell fragment's time field and moves the cursor to the
 * end. Nothing is copied while tvNum shows the "- -" placeholder.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

class SellFillNumClickListener implements View.OnClickListener {
  final SellFragment sellFragment;

  SellFillNumClickListener(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if ("- -".equals(this.sellFragment.tvNum.getText().toString()))
      return;
    this.sellFragment.time.setText(this.sellFragment.tvNum.getText().toString());
    this.sellFragment.time.setSelection(this.sellFragment.time.getText().length());
  }
}
