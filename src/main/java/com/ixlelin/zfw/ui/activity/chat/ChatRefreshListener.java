/*
 * Pull-to-refresh on the chat list posts a ChatRefreshRunnable 100 ms later, on a Handler for the
 * current thread's looper, which requests the next page.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatActivity activity;

    ChatRefreshListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ChatRefreshRunnable(this), 100);
    }
}
