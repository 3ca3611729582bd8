/*
 * Receives the group that GroupChatHandler fetched from the server and rebuilds the activity's
 * blockedUsers list from its admins plus its owner. It sets the shared static isGroupOwner flag
 * from that list, and errors from the fetch are ignored.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.Iterator;

class GroupAdminCallback implements EMValueCallBack {

    final GroupChatHandler chatHandler;

    GroupAdminCallback(GroupChatHandler groupChatHandler) {
        chatHandler = groupChatHandler;
    }

    public void onSuccess(Object object) {
        applyGroupRoles((EMGroup) object);
    }

    public void onError(int i, String s) {
    }

    // Flags the current user when it is one of the group's admins or its owner
    public void applyGroupRoles(EMGroup group) {
        // The flag is reset to false only when an earlier list was non-empty; otherwise it keeps
        // its previous value unless a match below sets it.
        if (chatHandler.activity.blockedUsers != null && chatHandler.activity.blockedUsers.size() > 0) {
            chatHandler.activity.blockedUsers.clear();
            GroupChatActivity.isGroupOwner = false;
        }
        try {
            chatHandler.activity.blockedUsers = group.getAdminList();
            chatHandler.activity.blockedUsers.add(group.getOwner());
            String currentUser = EMClient.getInstance().getCurrentUser();
            Iterator iterator = chatHandler.activity.blockedUsers.iterator();
            // Walks the list until the current user matches; reaching the end returns without
            // setting the flag, so a plain member leaves it as it was.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
            } while (!currentUser.equals((String) iterator.next()));
            GroupChatActivity.isGroupOwner = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
