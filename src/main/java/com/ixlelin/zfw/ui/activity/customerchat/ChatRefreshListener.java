/*
 * On swipe-to-refresh, posts a LoadMoreTask to run 600 ms later on a Handler bound to the calling
 * thread's looper; that task loads older messages and ends the refresh.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrdinaryChatActivity activity;

    ChatRefreshListener(OrdinaryChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new LoadMoreTask(this), 600);
    }
}
