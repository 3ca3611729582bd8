/*
 * Main-thread Handler that drives the chat list held by ChatMessageAdapter. Message 0 copies every
 * message of the conversation into the adapter's array and marks them read. It then rebuilds
 * messageIds from the remote URLs of image messages that have no system_content attribute and a
 * non-empty URL, and refreshes the list. Message 1 scrolls to the last message, and message 2
 * scrolls to the row given in arg1. Any exception during a reload is printed and skips the
 * refresh.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.utils.StringUtils;

import java.util.List;

class MessageLoadHandler extends Handler {
    final ChatMessageAdapter chatAdapter;

    MessageLoadHandler(ChatMessageAdapter adapter) {
        this.chatAdapter = adapter;
    }

    private void loadMessages() {
        try {
            List<EMMessage> allMessages = chatAdapter.conversation.getAllMessages();
            chatAdapter.messages = allMessages.toArray(new EMMessage[allMessages.size()]);
            chatAdapter.conversation.markAllMessagesAsRead();
            // Clearing before the loop keeps each reload from appending the same URLs again.
            if ((chatAdapter.messageIds != null) && (chatAdapter.messageIds.size() > 0)) {
                chatAdapter.messageIds.clear();
            }
            // The loop only ends through this bound check, which refreshes the adapter once after
            // the last message has been scanned.
            for (int i = 0; ; i++) {
                if (i >= chatAdapter.messages.length) {
                    chatAdapter.notifyDataSetChanged();
                    return;
                }
                EMMessage message = chatAdapter.messages[i];
                // Non-image messages, image messages carrying a system_content value, and images
                // whose remote URL is empty are all left out of messageIds.
                if ((message != null) && (message.getType() == EMMessage.Type.IMAGE) && (StringUtils.isEmpty(message.getStringAttribute("system_content", ""))) && (!"".equals(((EMImageMessageBody) message.getBody()).getRemoteUrl()))) {
                    String remoteUrl = ((EMImageMessageBody) message.getBody()).getRemoteUrl();
                    chatAdapter.messageIds.add(remoteUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                loadMessages();

                break;
            case 1:
                if ((chatAdapter.messages == null) || (chatAdapter.messages.length <= 0))
                    break;
                // The last row is length - 1; for example, 12 messages select row 11. An empty or
                // null array does nothing.
                chatAdapter.listView.setSelection(-1 + chatAdapter.messages.length);

                break;
            case 2:
                int i = msg.arg1;
                chatAdapter.listView.setSelection(i);

                break;
        }
    }
}
