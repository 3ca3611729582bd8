/*
 * Receives the group fetched through the Hyphenate SDK. On success it stores the group's admin
 * list plus its owner in the activity's blockedUsers and sets the static
 * GroupChatActivity.isGroupOwner when the current user is in that list. Errors are ignored, and
 * this code only ever sets isGroupOwner to true, not back to false.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.Iterator;

class GroupFetchCallback implements EMValueCallBack {
    final GroupChatActivity activity;

    GroupFetchCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        this.handleGroupInfo((EMGroup) object);
    }

    @Override
    public void onError(int code, String message) {
    }

    public void handleGroupInfo(EMGroup group) {
        try {
            this.activity.blockedUsers = group.getAdminList();
            this.activity.blockedUsers.add(group.getOwner());
            String currentUser = EMClient.getInstance().getCurrentUser();

            String owner;
            for (Iterator iterator = this.activity.blockedUsers.iterator(); iterator.hasNext(); ) {
                owner = (String) iterator.next();
                // Admins and the owner share one list here, so matching an admin also sets
                // isGroupOwner.
                if (currentUser.equals(owner)) {
                    GroupChatActivity.isGroupOwner = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
