/*
 * Background task that stops incoming messages from the group and then deletes the group's
 * conversation with its local messages. It reaches the group id through the callback and its sheet
 * listener to the details activity.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class ExitGroupRunnable implements Runnable {
    final ExitGroupCallback callback;

    ExitGroupRunnable(ExitGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            //屏蔽此群的消息
            EMClient.getInstance().groupManager().blockGroupMessage(callback.owner.activity
                    .groupId);
            //删除此群聊天会话
            EMClient.getInstance().chatManager().deleteConversation(callback.owner.activity.groupId,
                    true);
        } catch (HyphenateException e) {
            // If blocking throws, the delete call is skipped too, because both share one try
            // block.
            e.printStackTrace();
        }
    }
}
