/*
 * Merges one page of chat history from the server into the chat adapter, guided by the activity's
 * currentPage and pageSize. Failure and finish are ignored.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ChatListCallback extends HttpCallback {
    final ChatActivity activity;

    ChatListCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        handleChatList((ChatListModel) o);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void handleChatList(ChatListModel model) {
        // Only STATUS "0" is acted on; any other status is dropped without feedback.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Page 1 replaces the whole list. Later pages are appended, and a page whose size
                // differs from pageSize clears hasMoreData (for example, 7 rows when pageSize is
                // 10).
                if (activity.currentPage == 1) {
                    activity.chatAdapter.setData(model.getLIST());
                    activity.chatAdapter.refresh();
                } else {
                    activity.chatAdapter.addList(model.getLIST());
                    activity.chatAdapter.notifyDataSetChanged();
                    if (model.getLIST().size() != activity.pageSize) {
                        activity.hasMoreData = false;
                    }
                }
            } else if (activity.currentPage > 1) {
                ToastUtils.showShort(activity.getApplicationContext(), "没有更多消息");
            }
        }
    }
}
