/*
 * After each edit, afterTextChanged writes the field's whole text into money; beforeTextChanged
 * and onTextChanged are left empty.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps ToMiaoaActivity.money in step with the amount field.
 */
class ToMiaoaTextWatcher implements TextWatcher {
    final ToMiaoaActivity activity;

    ToMiaoaTextWatcher(ToMiaoaActivity activity) {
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
        // The amount is kept as trimmed text, not a number; an empty field stores an empty string.
        activity.money = s.toString().trim();
    }
}
