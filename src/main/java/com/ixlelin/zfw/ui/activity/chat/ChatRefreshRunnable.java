/*
 * Advances the activity's currentPage by one, requests that page, and stops the refresh spinner
 * right after issuing the request instead of waiting for the reply.
 */
package com.ixlelin.zfw.ui.activity.chat;

class ChatRefreshRunnable implements Runnable {
    final ChatRefreshListener outer;

    ChatRefreshRunnable(ChatRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.currentPage = outer.activity.currentPage + 1;
        outer.activity.loadMessages(outer.activity.currentPage);
        outer.activity.chatSwipeLayout.setRefreshing(false);
    }
}
