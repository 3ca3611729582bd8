/*
 * Each edit of the name field replaces mName with the field's full text; the before and on
 * callbacks stay empty.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps VerifyPersonActivity.mName in step with the name field.
 */
class VerifyNameWatcher implements TextWatcher {
    final VerifyPersonActivity activity;

    VerifyNameWatcher(VerifyPersonActivity activity) {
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
        // trim cuts spaces typed before or after the name; an empty field gives an empty string.
        activity.mName = s.toString().trim();
    }
}
