// Stand-in for the Hyphenate (Easemob) SDK's EMGroup: a chat group on the in-process chat server (ChatServer), with owner, admins, members and mutes.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    final String groupId;
    String name;
    String owner;
    final Set<String> admins = new LinkedHashSet<>();
    final Set<String> members = new LinkedHashSet<>();
    /** Muted member to the time (ms) the mute ends. */
    final Map<String, Long> mutes = new HashMap<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public synchronized String getGroupName() {
        return name;
    }

    public synchronized String getOwner() {
        return owner;
    }

    /** A copy the caller may change. */
    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    synchronized boolean isMuted(String user) {
        Long until = mutes.get(user);
        return until != null && until > System.currentTimeMillis();
    }

    synchronized Map<String, Long> activeMutes() {
        Map<String, Long> result = new HashMap<>();
        for (Map.Entry<String, Long> entry : mutes.entrySet()) {
            if (entry.getValue() > System.currentTimeMillis()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    synchronized List<String> memberList() {
        return new ArrayList<>(members);
    }
}
