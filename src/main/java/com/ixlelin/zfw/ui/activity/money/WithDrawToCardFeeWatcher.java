package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.zfw.utils.StringUtils;

/**
 * Updates the fee label as the amount is typed.
 */
class WithDrawToCardFeeWatcher implements TextWatcher {
  final WithDrawToCardActivity activity;

  WithDrawToCardFeeWatcher(WithDrawToCardActivity paramWithDrawToCardActivity)
  {
    this.activity = paramWithDrawToCardActivity;
  }

  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public void afterTextChanged(Editable paramEditable) {
    if (!StringUtils.isEmpty(paramEditable.toString().trim()) && !".".equals(paramEditable.toString().trim())) {
      // Amounts up to and including 200 pay a flat 2.0 yuan, for example 150 gives "2.0元". Larger
      // amounts use formatFee.
      if (Double.parseDouble(paramEditable.toString().trim()) <= 200.0D)
        this.activity.feeMoney.setText("手续费用: 2.0元");
      else
        this.activity.feeMoney.setText("手续费用: " + this.activity.formatFee(Double.parseDouble(paramEditable.toString().trim())));
    }
    else
      this.activity.feeMoney.setText("手续费用: 0.00");
  }
}
