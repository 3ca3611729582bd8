/*
 * Only afterTextChanged acts. After each edit it stores the amount field's full text in the
 * fragment's money field.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps ToCardFragment.money in step with the amount field.
 */
class ToCardTextWatcher implements TextWatcher {
    final ToCardFragment fragment;

    ToCardTextWatcher(ToCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kept as trimmed text, not parsed; an emptied field stores an empty string.
        fragment.money = s.toString().trim();
    }
}
