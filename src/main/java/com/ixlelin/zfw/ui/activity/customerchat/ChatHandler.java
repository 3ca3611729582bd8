/*
 * Handler for the chat screen that refreshes the shared chat adapter when a message's what equals
 * OrdinaryChatActivity.chatMode; it ignores every other message.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.Handler;
import android.os.Message;

class ChatHandler extends Handler {
    final OrdinaryChatActivity activity;

    ChatHandler(OrdinaryChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == OrdinaryChatActivity.chatMode) {
            OrdinaryChatActivity.chatAdapter.refresh();
        }
    }
}
