/*
 * Starts loading older messages 600 ms after a pull-to-refresh gesture, through
 * LoadOlderMessagesTask.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final GroupChatActivity activity;

    ChatRefreshListener(GroupChatActivity chatActivity) {
        activity = chatActivity;
    }

    public void onRefresh() {
        // The Handler is bound to the looper of the thread calling onRefresh, so the task runs
        // back on that thread.
        new Handler().postDelayed(new LoadOlderMessagesTask(this), 600L);
    }
}
