/*
 * Receives the outcome of sending a recall notice for a group chat message. Either way the notice
 * is removed from the open conversation and the chat list is redrawn. Only on success is the
 * recalled message rewritten with the recall text and saved through the chat manager.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

class MessageStatusCallback implements EMCallBack {
    final GroupChatActivity activity;
    /**
     * The message being withdrawn. It is changed only after the send succeeds.
     */
    final EMMessage recalledMessage;
    /**
     * The notice whose send this callback tracks. It is removed by id on both success and error.
     */
    final EMMessage recallNotice;
    
    MessageStatusCallback(GroupChatActivity activity, EMMessage recalledMessage, EMMessage recallNotice) {
        this.activity = activity;
        this.recalledMessage = recalledMessage;
        this.recallNotice = recallNotice;
    }

    @Override
    public void onSuccess() {
        // On success the recalled message gets the recall text and is saved before the notice that
        // was sent is dropped from the conversation.
        this.recalledMessage.setAttribute("system_content", "你撤回了一条消息");
        EMClient.getInstance().chatManager().updateMessage(this.recalledMessage);
        this.activity.conversation.removeMessage(this.recallNotice.getMsgId());
        // chatAdapter is static on GroupChatActivity. The redraw shows the removed notice and the
        // new text.
        GroupChatActivity.chatAdapter.refresh();
    }

    @Override
    public void onError(int code, String message) {
        // On error the notice that failed is removed locally and the recalled message is left as it
        // was.
        this.activity.conversation.removeMessage(this.recallNotice.getMsgId());
        GroupChatActivity.chatAdapter.refresh();
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
