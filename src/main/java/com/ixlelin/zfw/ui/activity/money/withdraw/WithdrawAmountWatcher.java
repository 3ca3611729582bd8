/*
 * Keeps the withdraw amount field in money format and gates the withdraw button. onTextChanged
 * rewrites the field when it has more than two decimals, is a lone dot, or has a leading zero not
 * followed by a dot. Each setText re-enters this watcher, so afterTextChanged sees the corrected
 * text. It copies that text to withdrawMoney and enables the button only for a non-empty amount no
 * greater than maxAmount, warning with a CookieBar when it is over.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.cookie.CookieBar;

class WithdrawAmountWatcher implements TextWatcher {
    final ToSinaFragment toSinaFragment;
    final EditText amountEdit;

    WithdrawAmountWatcher(ToSinaFragment toSinaFragment, EditText amountEdit) {
        this.toSinaFragment = toSinaFragment;
        this.amountEdit = amountEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Digits after the dot are length - 1 - dot index; for example "12.345" gives 6 - 1 -
            // 2 = 3, so it is cut to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                amountEdit.setText(s);
                amountEdit.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            amountEdit.setText(s);
            amountEdit.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For example "05" is cut back to "0", while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                amountEdit.setText(s.subSequence(0, 1));
                amountEdit.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        toSinaFragment.withdrawMoney = editable.toString();
        // Empty text, or no maxAmount yet because the info reply has not set it, disables the
        // button.
        if (toSinaFragment.withdrawMoney == null || toSinaFragment.withdrawMoney.equals("")
                || toSinaFragment.maxAmount == null) {
            toSinaFragment.withdrawcashButton.setEnabled(false);
        } else {
            // Throws NumberFormatException if maxAmount or the text is not numeric.
            if (Float.parseFloat(toSinaFragment.withdrawMoney) > Float.parseFloat(toSinaFragment.maxAmount)) {
                new CookieBar.Builder(toSinaFragment.getActivity())
                        .setMessage("超出可提现金额")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
                toSinaFragment.withdrawcashButton.setEnabled(false);
            } else {
                toSinaFragment.withdrawcashButton.setEnabled(true);
            }
        }
    }
}
