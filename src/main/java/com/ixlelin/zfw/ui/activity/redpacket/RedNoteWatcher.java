/*
 * Each edit overwrites redContent with the field's full text after the change. The other two
 * callbacks stay empty because only the final text is used.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps SetRedActivity.redContent in step with the note field.
 */
class RedNoteWatcher implements TextWatcher {
    final SetRedActivity activity;

    RedNoteWatcher(SetRedActivity activity) {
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
        activity.redContent = s.toString();
    }
}
