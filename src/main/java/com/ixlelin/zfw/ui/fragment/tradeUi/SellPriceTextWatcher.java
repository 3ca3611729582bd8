/*
 * Watches the sell fragment's price field. While the user types, it cuts the value to two
 * decimals, turns a lone "." into "0." and blocks leading zeros. After each change it stores the
 * text and shows quantity times price minus a fee in popTotalPrice. It shares lastPriceText,
 * lastTimeText, mRate and baseRate with the quantity watcher, so the total follows whichever field
 * changed last.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * Keeps lastPriceText current and shows net proceeds: quantity times price minus the fee, at the
 * user's own rate as in the quantity watcher, else 0.3%, of at least 0.01.
 */
class SellPriceTextWatcher implements TextWatcher {
  final SellFragment sellFragment;

  SellPriceTextWatcher(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    float fee = 0.01F;
    // Stored before the blank check, so the quantity watcher sees the latest price even when this
    // method returns early.
    this.sellFragment.lastPriceText = editable.toString().trim();
    // If either field is blank, the total is hidden and the method returns before any
    // Float.parseFloat call, which would throw on an empty string.
    if (("".equals(this.sellFragment.lastPriceText)) || (StringUtils.isEmpty(this.sellFragment.lastTimeText)) || (StringUtils.isEmpty(this.sellFragment.lastPriceText))) {
      this.sellFragment.popTotalPrice.setVisibility(View.INVISIBLE);
      return;
    }
    // A zero or negative product only hides the total; the fee and baseRate are still computed
    // below.
    if ((Float.parseFloat(this.sellFragment.lastTimeText) > 0.0F) && (Float.parseFloat(this.sellFragment.lastPriceText) > 0.0F))
      this.sellFragment.popTotalPrice.setVisibility(View.VISIBLE);
    else
      this.sellFragment.popTotalPrice.setVisibility(View.INVISIBLE);
    // the user's own fee rate when the login model has one, else 0.3%; at least 0.01 when
    // positive, no fee at zero or below
    float rate = 0.003F;
    if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
      this.sellFragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
      rate = this.sellFragment.mRate;
    }
    // Example: time 100 and price 2.50 at rate 0.003 gives 0.75, which is above 0.01, so the fee
    // is 0.75 and the total 249.25. Time 1 and price 1.00 gives 0.003, so the fee stays at its
    // starting 0.01 and the total is 0.99.
    if (rate <= 0.0F)
      fee = 0.0F;
    else if (!(Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * rate <= 0.01F))
      fee = Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) * rate;
    // baseRate receives the net total, gross minus fee. The quantity watcher writes the same
    // field.
    this.sellFragment.baseRate = Float.parseFloat(this.sellFragment.lastTimeText) * Float.parseFloat(this.sellFragment.lastPriceText) - fee;
    this.sellFragment.popTotalPrice.setText(SellFragment.formatPrice(this.sellFragment.baseRate));
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // More than two digits after the point are cut to two. For "1.234", the point is at index 1
    // and 5-1-1=3 is greater than 2, so subSequence(0,4) gives "1.23". The setText call runs this
    // watcher again with the shorter text.
    if ((text.toString().contains(".")) && (text.length() - 1 - text.toString().indexOf(".") > 2)) {
      text = text.toString().subSequence(0, 3 + text.toString().indexOf("."));
      this.sellFragment.price.setText(text);
      this.sellFragment.price.setSelection(text.length());
    }
    // substring(0) returns the whole trimmed text, so this matches only a lone "."; it is
    // rewritten as "0." with the cursor after the point.
    if (text.toString().trim().substring(0).equals(".")) {
      text = "0" + text;
      this.sellFragment.price.setText(text);
      this.sellFragment.price.setSelection(2);
    }
    // A leading zero followed by anything other than a point, such as "05", is cut back to "0", so
    // the integer part never starts with a zero.
    if ((text.toString().startsWith("0")) && (text.toString().trim().length() > 1) && (!text.toString().substring(1, 2).equals("."))) {
      this.sellFragment.price.setText(text.subSequence(0, 1));
      this.sellFragment.price.setSelection(1);
    }
  }
}
