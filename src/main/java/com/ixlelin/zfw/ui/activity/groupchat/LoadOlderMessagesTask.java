/*
 * Loads one page of earlier messages from the local database when the chat list is scrolled to its
 * top, then stops the refresh spinner.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

class LoadOlderMessagesTask implements Runnable {

    final ChatRefreshListener refreshListener;

    LoadOlderMessagesTask(ChatRefreshListener chatRefreshListener) {
        refreshListener = chatRefreshListener;
    }

    public void run() {
        try {
            // Loading needs both the first row to be visible and hasMoreMessages to be set;
            // otherwise only the no-more-messages toast appears.
            if (refreshListener.activity.list.getFirstVisiblePosition() == 0 && refreshListener.activity.hasMoreMessages) {
                List<EMMessage> messages = null;
                try {
                    // Paging starts from the adapter's first item and asks for pageSize messages;
                    // any failure stops the spinner and returns.
                    messages = refreshListener.activity.conversation.loadMoreMsgFromDB(GroupChatActivity.chatAdapter.getItem(0).getMsgId(), refreshListener.activity.pageSize);
                } catch (Exception e) {
                    refreshListener.activity.chatSwipeLayout.setRefreshing(false);
                    return;
                }
                if (messages.size() > 0) {
                    // The scroll position is derived from the page size: e.g. 20 loaded messages
                    // pass position 19 to scrollToPosition.
                    GroupChatActivity.chatAdapter.scrollToPosition(messages.size() - 1);
                    refreshListener.activity.hasMoreMessages = true;
                } else {
                    // An empty page clears the flag, so later pulls skip the database and show the
                    // toast directly.
                    refreshListener.activity.hasMoreMessages = false;
                    ToastUtils.showShort(refreshListener.activity.getApplicationContext(), "没有更多消息");
                }
            } else {
                ToastUtils.showShort(refreshListener.activity.getApplicationContext(), "没有更多消息");
            }
            refreshListener.activity.chatSwipeLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
