/*
 * Only afterTextChanged acts. After each edit it stores the field's whole text into the activity,
 * so bankCardNo always holds the latest input.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps BindSinaCardActivity.bankCardNo in step with the card number field.
 */
class BankCardWatcher implements TextWatcher {
    final BindSinaCardActivity activity;

    BankCardWatcher(BindSinaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim drops surrounding spaces, and an emptied field stores an empty string, not null.
        activity.bankCardNo = s.toString().trim();
    }
}
