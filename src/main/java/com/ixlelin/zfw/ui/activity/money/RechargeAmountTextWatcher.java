/*
 * Cleans up the recharge amount as it is typed and keeps the recharge button in step with it.
 * onTextChanged trims extra decimals, prefixes a lone dot with 0 and cuts digits after a leading
 * 0; afterTextChanged stores the text in amount and enables the button only when it is non-empty
 * and payType is not 0.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class RechargeAmountTextWatcher implements TextWatcher {
    final RechargeActivity activity;
    final EditText amountText;

    RechargeAmountTextWatcher(RechargeActivity activity, EditText text){
        this.activity = activity;
        this.amountText = text;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keep at most two decimal places
        if (s.toString().contains(".")) {
            // For "12.345" the length is 6 and the dot is at index 2, so 6 - 1 - 2 = 3 > 2 and the
            // text is cut to index 5, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                amountText.setText(s);
                amountText.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            amountText.setText(s);
            amountText.setSelection(2);
        }
        // no leading zeros before an integer part
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For "05" the second character is not a dot, so the text becomes "0"; "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                amountText.setText(s.subSequence(0, 1));
                amountText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.amount = s.toString();
        if (activity.amount.equals("") || activity.payType == 0) {
            activity.rechargeAmountButton.setEnabled(false);
        } else {
            activity.rechargeAmountButton.setEnabled(true);
        }
    }


}
