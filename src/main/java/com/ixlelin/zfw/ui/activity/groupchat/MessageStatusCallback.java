package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * This is the result of recalling originalMessage. updatedMessage is the stored message that
 * replaces it in the conversation.
 */
class MessageStatusCallback implements EMCallBack {
    final GroupChatActivity activity;
    final EMMessage updatedMessage;
    final EMMessage originalMessage;
    
    MessageStatusCallback(GroupChatActivity activity, EMMessage localUpdatedMessage, EMMessage originalMessage) {
        this.activity = activity;
        this.updatedMessage = localUpdatedMessage;
        this.originalMessage = originalMessage;
    }

    @Override
    public void onSuccess() {
        // On success the stored replacement message gets the recall notice and is saved before the
        // original is dropped from the conversation.
        this.updatedMessage.setAttribute("system_content", "你撤回了一条消息");
        EMClient.getInstance().chatManager().updateMessage(this.updatedMessage);
        this.activity.conversation.removeMessage(this.originalMessage.getMsgId());
        // chatAdapter is static, so this refreshes whatever adapter was last set there.
        GroupChatActivity.chatAdapter.refresh();
    }

    @Override
    public void onError(int code, String message) {
        // On error the original is still removed locally and the list refreshed, but the
        // replacement is left unchanged.
        this.activity.conversation.removeMessage(this.originalMessage.getMsgId());
        GroupChatActivity.chatAdapter.refresh();
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
