/*
 * When the chat input gains focus, applies the same panel state as a tap on it: the extra, face
 * and button panels are hidden, the emoticons view is shown and the keyboard-mode button is
 * hidden. Losing focus changes nothing.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

class InputFocusChangeListener implements View.OnFocusChangeListener {
    final ChatActivity activity;

    InputFocusChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.other.setVisibility(View.GONE);
            activity.llFaceContainer.setVisibility(View.GONE);
            activity.llBtnContainer.setVisibility(View.GONE);
            activity.emoticons.setVisibility(View.VISIBLE);
            activity.setModeKeyboard.setVisibility(View.GONE);
        }
    }
}
