/*
 * Loads older chat messages from the local database after a pull-to-refresh. It reaches the
 * activity through the listener that posted it and uses the activity's list position, hasMore
 * flag, conversation, page size and swipe layout. hasMore is set again from each result.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

class LoadMoreTask implements Runnable {
    final ChatRefreshListener refresher;

    LoadMoreTask(ChatRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        try {
            // Loads only when the list shows its first row and the last load found messages.
            // Otherwise it shows the no-more toast.
            if (refresher.activity.list.getFirstVisiblePosition() == 0 && refresher.activity.hasMore) {
                // 从数据库加载更多消息
                List<EMMessage> messages;
                try {
                    // Pages backward from the adapter's oldest message at index 0, asking for up
                    // to pageSize messages. An exception here stops the spinner and returns,
                    // leaving hasMore unchanged.
                    messages = refresher.activity.conversation.loadMoreMsgFromDB(OrdinaryChatActivity.chatAdapter.getMessage(0).getMsgId(), refresher.activity.pageSize);
                } catch (Exception e1) {
                    refresher.activity.chatSwipeLayout.setRefreshing(false);
                    return;
                }
                if (messages.size() > 0) {
                    // 刷新ui
                    OrdinaryChatActivity.chatAdapter.refreshSelect(messages.size() - 1);
                    refresher.activity.hasMore = true;
                } else {
                    refresher.activity.hasMore = false;
                    ToastUtils.showShort(refresher.activity.getApplicationContext(), "没有更多消息");
                }
            } else {
                ToastUtils.showShort(refresher.activity.getApplicationContext(), "没有更多消息");
            }
            refresher.activity.chatSwipeLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
