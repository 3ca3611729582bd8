/*
 * Only the after-change callback does work. It overwrites mobileNo with the field's current text
 * on each edit.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps BindSinaCardActivity.mobileNo in step with the phone field.
 */
class PhoneWatcher implements TextWatcher {
    final BindSinaCardActivity activity;

    PhoneWatcher(BindSinaCardActivity activity) {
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
        // Trimmed before storing, so spaces typed around the number are not kept; an empty field
        // gives an empty string.
        activity.mobileNo = s.toString().trim();
    }
}
