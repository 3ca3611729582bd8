/*
 * Updates the recording microphone image. Each message's what value indexes recordAnimDrawables,
 * so senders post frame numbers. An out-of-range index is caught and printed, leaving the current
 * image in place.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Handler;
import android.os.Message;

class VoiceHandler extends Handler {
    final GroupChatActivity activity;

    VoiceHandler(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            this.activity.micImage.setImageDrawable(this.activity.recordAnimDrawables[msg.what]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
