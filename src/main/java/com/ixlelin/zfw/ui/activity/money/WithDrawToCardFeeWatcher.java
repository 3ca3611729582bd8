/*
 * Updates the fee label on the withdraw-to-card screen after each edit of the amount field.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.zfw.utils.StringUtils;

class WithDrawToCardFeeWatcher implements TextWatcher {
  final WithDrawToCardActivity activity;

  WithDrawToCardFeeWatcher(WithDrawToCardActivity activity)
  {
    this.activity = activity;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }

  public void afterTextChanged(Editable s) {
    // Blank input or a lone "." shows a fee of 0.00. Skipping the lone "." keeps parseDouble from
    // throwing on it.
    if (!StringUtils.isEmpty(s.toString().trim()) && !".".equals(s.toString().trim())) {
      // Amounts up to and including 200 show a flat fee of 2.0 yuan; for example, 150 gives 2.0.
      // Larger amounts go to formatFee; for example, 500 calls formatFee(500.0).
      if (Double.parseDouble(s.toString().trim()) <= 200.0D)
        this.activity.feeMoney.setText("手续费用: 2.0元");
      else
        this.activity.feeMoney.setText("手续费用: " + this.activity.formatFee(Double.parseDouble(s.toString().trim())));
    }
    else
      this.activity.feeMoney.setText("手续费用: 0.00");
  }
}
