/*
 * Serves the group chat adapter: what 0 reloads the adapter's messages from the conversation, what
 * 1 selects the last row and what 2 selects the row given in arg1. A reload also marks the
 * conversation as read and rebuilds the adapter's image URL list before notifying the list.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.utils.StringUtils;

import java.util.List;

class MessageAdapterHandler extends Handler {

    final GroupChatAdapter adapter;

    MessageAdapterHandler(GroupChatAdapter groupChatAdapter) {
        adapter = groupChatAdapter;
    }

    private void loadMessages() {
        List<EMMessage> messageList;
        try {
            messageList = adapter.conversation.getAllMessages();
            // The adapter reads from this array snapshot, so messages that arrive later appear
            // only after the next reload.
            adapter.messages = messageList.toArray(new EMMessage[messageList.size()]);
            adapter.conversation.markAllMessagesAsRead();
            if (adapter.imageUrls != null && adapter.imageUrls.size() > 0) {
                // imageUrls is rebuilt from scratch on each reload, so it matches the current
                // snapshot.
                adapter.imageUrls.clear();
            }
            for (int i = 0; i < adapter.messages.length; i++) {
                EMMessage message = adapter.messages[i];
                // Only image messages without a system_content attribute and with a non-empty
                // remote URL are collected, in conversation order.
                if (message != null && message.getType() == EMMessage.Type.IMAGE
                        && StringUtils.isEmpty(message.getStringAttribute("system_content", ""))) {
                    if (!"".equals(((EMImageMessageBody) message.getBody()).getRemoteUrl())) {
                        adapter.imageUrls.add(((EMImageMessageBody) message.getBody()).getRemoteUrl());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                loadMessages();
                break;
            case 1:
                if (adapter.messages != null && adapter.messages.length > 0) {
                    // With 30 messages the selection goes to index 29; an empty or unloaded array
                    // selects nothing.
                    adapter.listView.setSelection(adapter.messages.length - 1);
                    break;
                }
                break;
            case 2:
                int position = message.arg1;
                adapter.listView.setSelection(position);
                break;
            default:
                break;
        }
    }
}
