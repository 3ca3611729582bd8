/*
 * Tracks the sending of an outgoing message. Progress goes to the UI thread through
 * SendProgressRunnable, and both success and error pass the message to the adapter's
 * updateMessage.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.ui.activity.groupchat.GroupChatAdapter.MessageViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

class MessageSendCallback implements EMCallBack {

    final GroupChatAdapter adapter;
    final EMMessage message;
    final MessageViewHolder holder;

    MessageSendCallback(GroupChatAdapter groupChatAdapter, EMMessage eMMessage, MessageViewHolder messageViewHolder) {
        adapter = groupChatAdapter;
        message = eMMessage;
        holder = messageViewHolder;
    }

    public void onProgress(int progress, String s) {
        // Progress is posted through runOnUiThread before it touches the holder's views.
        adapter.activity.runOnUiThread(new SendProgressRunnable(this, progress));
    }

    public void onError(int i, String s) {
        adapter.updateMessage(message);
    }

    public void onSuccess() {
        adapter.updateMessage(message);
    }
}
