/*
 * Re-enables the chat list; GroupChatHandler disables it when inserting an @-mention and posts
 * this 2000 ms later.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

class EnableListRunnable implements Runnable {

    final GroupChatHandler chatHandler;

    EnableListRunnable(GroupChatHandler groupChatHandler) {
        chatHandler = groupChatHandler;
    }

    public void run() {
        chatHandler.activity.list.setEnabled(true);
    }
}
