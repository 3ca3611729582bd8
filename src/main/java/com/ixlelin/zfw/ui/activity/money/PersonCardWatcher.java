/*
 * The before and on callbacks are empty. After every edit, afterTextChanged copies the full field
 * text into the activity's idCardNo.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps BindSinaCardActivity.idCardNo in step with the ID number field.
 */
class PersonCardWatcher implements TextWatcher {
    final BindSinaCardActivity activity;

    PersonCardWatcher(BindSinaCardActivity activity) {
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
        // Leading and trailing spaces are cut off; clearing the field leaves an empty string.
        activity.idCardNo = s.toString().trim();
    }
}
