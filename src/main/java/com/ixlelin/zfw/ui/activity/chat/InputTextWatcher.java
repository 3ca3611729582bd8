/*
 * Swaps the more and send buttons as the input text changes: any text shows send and hides more,
 * and empty text does the reverse. Only onTextChanged acts; the before and after callbacks are
 * empty.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

class InputTextWatcher implements TextWatcher {
    final ChatActivity activity;

    InputTextWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs on every change, so clearing the input brings the more button back.
        if (!StringUtils.isEmpty(s)) {
            activity.btnMore.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.VISIBLE);
        } else {
            activity.btnMore.setVisibility(View.VISIBLE);
            activity.btnSend.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
