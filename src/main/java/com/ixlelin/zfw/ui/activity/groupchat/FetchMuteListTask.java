/*
 * Refills the activity's adminUsers with the member ids from the group's mute list, fetched on a
 * worker thread that GroupChatHandler starts.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class FetchMuteListTask implements Runnable {

    final GroupChatHandler chatHandler;

    FetchMuteListTask(GroupChatHandler groupChatHandler) {
        chatHandler = groupChatHandler;
    }

    public void run() {
        try {
            // The list is cleared before the fetch, so a failed request leaves it empty rather
            // than holding old entries.
            chatHandler.activity.adminUsers.clear();
            // Only the keys of the returned map are kept; the request asks for page 0 with up to
            // 200 entries.
            chatHandler.activity.adminUsers.addAll(EMClient.getInstance().groupManager().fetchGroupMuteList(GroupChatActivity.groupId, 0, 200)
                    .keySet());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
