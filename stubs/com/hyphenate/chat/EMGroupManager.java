// Stand-in for the Hyphenate (Easemob) SDK's EMGroupManager: the logged-in user's groups on the in-process chat server (ChatServer).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    EMGroupManager() {
    }

    /** A group the logged-in user belongs to, or null. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = ChatServer.group(groupId);
        String user = ChatServer.currentUser();
        return group != null && user != null && group.memberList().contains(user) ? group : null;
    }

    /** Fetches the group on the chat server's thread; the callback runs there. */
    public void asyncGetGroupFromServer(final String groupId, final EMValueCallBack<EMGroup> callback) {
        ChatServer.worker.execute(new Runnable() {
            @Override
            public void run() {
                EMGroup group = ChatServer.group(groupId);
                if (group == null) {
                    callback.onError(ChatServer.ERROR_GROUP_NOT_FOUND, "group not found: " + groupId);
                } else {
                    callback.onSuccess(group);
                }
            }
        });
    }

    /** Stops the group's messages reaching the logged-in user (who stays a member). */
    public void blockGroupMessage(String groupId) throws HyphenateException {
        ChatServer.setBlocked(loggedInUser(), groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        ChatServer.setBlocked(loggedInUser(), groupId, false);
    }

    /** The group's muted members, each with the time (ms) the mute ends. */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        // pageNum and pageSize are ignored here, unlike the SDK, which returns one page of the
        // list.
        loggedInUser();
        EMGroup group = ChatServer.group(groupId);
        if (group == null) {
            throw new HyphenateException("group not found: " + groupId);
        }
        return group.activeMutes();
    }

    /**
     * This does nothing here; the SDK loads the stored groups into memory.
     */
    public void loadAllGroups() {
    }

    public List<EMGroup> getAllGroups() {
        String user = ChatServer.currentUser();
        return user == null ? new ArrayList<EMGroup>() : ChatServer.joinedGroups(user);
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return ChatServer.joinedGroups(loggedInUser());
    }

    private static String loggedInUser() throws HyphenateException {
        String user = ChatServer.currentUser();
        if (user == null) {
            throw new HyphenateException("not logged in");
        }
        return user;
    }
}
