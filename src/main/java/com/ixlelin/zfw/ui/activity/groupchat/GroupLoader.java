/*
 * Runnable that fetches the first page, of up to 200 entries, of the group's mute list from the
 * Hyphenate group manager. It adds the muted member ids, which are the map keys, to the activity's
 * adminUsers. A HyphenateException is printed and leaves adminUsers unchanged.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

class GroupLoader implements Runnable {
    final GroupChatActivity activity;

    GroupLoader(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, Long> muteList = EMClient.getInstance().groupManager().fetchGroupMuteList(GroupChatActivity.groupId, 0, 200);
            this.activity.adminUsers.addAll(muteList.keySet());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }
}
