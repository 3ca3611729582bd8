/*
 * Watches the sell fragment's time field. After each change it stores the trimmed text in
 * lastTimeText and recomputes popTotalPrice as time times lastPriceText minus a fee. The fee
 * starts at 0.01 and becomes time × price × rate when that product exceeds 0.01. The rate is the
 * login model's own rate when present, otherwise 0.003, and a user rate at or below zero means no
 * fee.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * Quantity watcher; like the price watcher it uses the user's own fee rate when the login model
 * has one.
 */
class SellTotalTextWatcher implements TextWatcher {
  final SellFragment sellFragment;

  SellTotalTextWatcher(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    float fee = 0.01F;
    // Recorded first, so the price watcher uses this value even when the blank check below
    // returns.
    this.sellFragment.lastTimeText = editable.toString().trim();
    // If either side is blank, the total is hidden and the method returns before any
    // Float.parseFloat call, which would throw on an empty string.
    if ((StringUtils.isEmpty(this.sellFragment.lastTimeText)) || (StringUtils.isEmpty(this.sellFragment.lastPriceText))) {
      this.sellFragment.popTotalPrice.setVisibility(View.INVISIBLE);
      return;
    }
    if ((Float.parseFloat(this.sellFragment.lastTimeText) > 0.0F) && (Float.parseFloat(this.sellFragment.lastPriceText) > 0.0F))
      this.sellFragment.popTotalPrice.setVisibility(View.VISIBLE);
    else
      this.sellFragment.popTotalPrice.setVisibility(View.INVISIBLE);
    // The fee rate is stored in the fragment's mRate. A rate string that is not a number makes
    // Float.parseFloat throw NumberFormatException, which stops the update.
    if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
      // the user's own fee rate, at least 0.01 when positive
      this.sellFragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
      if (this.sellFragment.mRate > 0.0F) {
        if (!(Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * this.sellFragment.mRate <= 0.01F))
          fee = Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * this.sellFragment.mRate;
      } else {
        // Both branches set no fee, so any rate at or below zero leaves the gross total. For
        // example, 200 × 1.50 gives a baseRate of 300.
        if (this.sellFragment.mRate == 0.0F)
          fee = 0.0F;
        else
          fee = 0.0F;
      }
    } else if (!(Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * 0.003F <= 0.01F)) {
      // Fallback rate of 0.3%: 1000 × 0.02 = 20 gives 0.06, so the fee is 0.06 and baseRate 19.94.
      // For 10 × 0.05 = 0.5, the product 0.0015 keeps the 0.01 start, so baseRate is 0.49.
      fee = Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * 0.003F;
    }
    this.sellFragment.baseRate = Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) - fee;
    this.sellFragment.popTotalPrice.setText(SellFragment.formatPrice(this.sellFragment.baseRate));
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  /**
   * Unlike the price watcher, this one leaves the typed text unchanged while the user types.
   */
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
