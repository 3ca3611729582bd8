/*
 * Resets the chat input area when the text field is touched. It calls the activity's keyboard and
 * voice-stopping helpers, hides the extra panels and brings back the emoticon button.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.MotionEvent;
import android.view.View;

class ChatInputTouchListener implements View.OnTouchListener {

    final GroupChatActivity activity;

    ChatInputTouchListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.activity.hideKeyboard();
        this.activity.stopVoiceAndRecording();
        this.activity.other.setVisibility(View.GONE);
        this.activity.emoticons.setVisibility(View.VISIBLE);
        this.activity.setModeKeyboard.setVisibility(View.GONE);
        this.activity.llFaceContainer.setVisibility(View.GONE);
        this.activity.llBtnContainer.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the text field still handles it itself.
        return false;
    }
}
