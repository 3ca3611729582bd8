/*
 * Each edit of the code field replaces verifyCode with the field's full text; the other two
 * callbacks do nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps SendSMSActivity.verifyCode in step with the code field.
 */
class SendSMSTextWatcher implements TextWatcher {
    final SendSMSActivity activity;

    SendSMSTextWatcher(SendSMSActivity activity) {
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
        // trim removes surrounding whitespace; with nothing typed, verifyCode becomes an empty
        // string.
        activity.verifyCode = s.toString().trim();
    }
}
