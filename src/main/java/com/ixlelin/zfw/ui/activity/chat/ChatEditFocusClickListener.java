/*
 * Tapping the chat input focuses it and switches the bottom area to typing mode. It hides the
 * extra, face and button panels, shows the emoticons view and hides the keyboard-mode button.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

class ChatEditFocusClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatEditFocusClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chatEditInput.requestFocus();
        activity.other.setVisibility(View.GONE);
        activity.llFaceContainer.setVisibility(View.GONE);
        activity.llBtnContainer.setVisibility(View.GONE);
        activity.emoticons.setVisibility(View.VISIBLE);
        activity.setModeKeyboard.setVisibility(View.GONE);
    }
}
