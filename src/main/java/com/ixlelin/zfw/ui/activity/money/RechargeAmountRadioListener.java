/*
 * Fills the recharge amount field with the preset bound to the checked radio button, from 100 for
 * radio1 up to 100000 for radio6, and moves the cursor to the end.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.MyRadioGroup;

class RechargeAmountRadioListener implements MyRadioGroup.OnCheckedChangeListener {
    final RechargeActivity activity;

    RechargeAmountRadioListener(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        if (checkedId == R.id.radio1) {
            activity.rechargeAmountNum.setText("100");
        } else if (checkedId == R.id.radio2) {
            activity.rechargeAmountNum.setText("1000");
        } else if (checkedId == R.id.radio3) {
            activity.rechargeAmountNum.setText("5000");
        } else if (checkedId == R.id.radio4) {
            activity.rechargeAmountNum.setText("10000");
        } else if (checkedId == R.id.radio5) {
            activity.rechargeAmountNum.setText("50000");
        } else if (checkedId == R.id.radio6) {
            activity.rechargeAmountNum.setText("100000");
        }
        // The cursor is moved even when checkedId matches none of the six buttons, leaving the
        // text as it was.
        activity.rechargeAmountNum.setSelection(activity.rechargeAmountNum.length());
    }
}
