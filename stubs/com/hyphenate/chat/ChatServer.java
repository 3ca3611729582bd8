// Stand-in for the Hyphenate (Easemob) chat server: its state (accounts, the logged-in user of this process, conversations, groups, mutes) kept in memory, with a static API for the backend stand-in and tests.
package com.hyphenate.chat;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatServer {
    public static final int ERROR_NOT_LOGGED_IN = 201;
    public static final int ERROR_INVALID_PASSWORD = 202;
    public static final int ERROR_USER_NOT_FOUND = 204;
    public static final int ERROR_USER_MUTED = 215;
    public static final int ERROR_FILE_NOT_FOUND = 401;
    public static final int ERROR_GROUP_NOT_FOUND = 600;
    public static final int ERROR_NOT_GROUP_MEMBER = 602;

    private static final Object LOCK = new Object();
    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** User to (conversation id to conversation): each user's own copies of the messages. */
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** User to the groups whose messages the user has blocked. */
    private static final Map<String, Set<String>> blockedGroups = new HashMap<>();
    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());
    private static volatile String currentUser;

    /** The server's one thread: logins, logouts, sends and group fetches run here, in order. */
    static final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "chat-server");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ChatServer() {
    }

    // ---- API for the backend stand-in and tests ----

    /** Creates the account, or sets a new password on an existing one. */
    public static void registerAccount(String user, String password) {
        synchronized (LOCK) {
            accounts.put(user, password);
        }
    }

    /**
     * Creates the group, or updates an existing one's name, owner (when not null) and members,
     * keeping the admin roles and mutes of members who stay. The owner is a member too.
     */
    public static void createGroup(String groupId, String name, String owner, Collection<String> members) {
        EMGroup group;
        synchronized (LOCK) {
            group = groups.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId);
                groups.put(groupId, group);
            }
        }
        synchronized (group) {
            group.name = name;
            if (owner != null) {
                group.owner = owner;
            }
            group.members.clear();
            if (group.owner != null) {
                group.members.add(group.owner);
            }
            if (members != null) {
                group.members.addAll(members);
            }
            group.admins.retainAll(group.members);
            group.mutes.keySet().retainAll(group.members);
        }
    }

    /** Returns false when there is no such group. */
    public static boolean addMember(String groupId, String user) {
        EMGroup group = group(groupId);
        if (group == null) {
            return false;
        }
        synchronized (group) {
            group.members.add(user);
        }
        return true;
    }

    /** Takes the user out of the group (leaving or being removed), with any admin role and mute. */
    public static boolean removeMember(String groupId, String user) {
        EMGroup group = group(groupId);
        if (group == null) {
            return false;
        }
        synchronized (group) {
            group.admins.remove(user);
            group.mutes.remove(user);
            return group.members.remove(user);
        }
    }

    public static boolean addAdmin(String groupId, String user) {
        EMGroup group = group(groupId);
        if (group == null) {
            return false;
        }
        synchronized (group) {
            group.members.add(user);
            group.admins.add(user);
        }
        return true;
    }

    /** Mutes a member for durationMs; a muted member's group messages fail with ERROR_USER_MUTED. */
    public static boolean muteMember(String groupId, String user, long durationMs) {
        EMGroup group = group(groupId);
        if (group == null) {
            return false;
        }
        synchronized (group) {
            group.mutes.put(user, System.currentTimeMillis() + durationMs);
        }
        return true;
    }

    public static boolean unmuteMember(String groupId, String user) {
        EMGroup group = group(groupId);
        if (group == null) {
            return false;
        }
        synchronized (group) {
            return group.mutes.remove(user) != null;
        }
    }

    /**
     * Sends a message as account from (e.g. "customer" or "admin"), delivered at once on the
     * calling thread. Returns 0, or the error code the sender's callback would get.
     */
    public static int send(String from, EMMessage message) {
        message.from = from;
        message.status = EMMessage.Status.INPROGRESS;
        storeSent(message);
        return deliver(message);
    }

    /** The user's conversation with conversationId (another user or a group), or null. */
    public static EMConversation getConversation(String user, String conversationId) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(user);
            return map == null ? null : map.get(conversationId);
        }
    }

    /** A login of user on another device: this process's session of that user ends. */
    public static void loginElsewhere(String user) {
        if (user == null || !user.equals(currentUser)) {
            return;
        }
        currentUser = null;
        worker.execute(new Runnable() {
            @Override
            public void run() {
                for (EMConnectionListener listener : EMClient.getInstance().connectionListeners) {
                    listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                }
            }
        });
    }

    /** Forgets every account, group, conversation and the session. */
    public static void reset() {
        synchronized (LOCK) {
            accounts.clear();
            groups.clear();
            conversations.clear();
            blockedGroups.clear();
            currentUser = null;
        }
    }

    // ---- used by the client classes ----

    static String currentUser() {
        return currentUser;
    }

    static String nextMessageId() {
        return String.valueOf(lastId.incrementAndGet());
    }

    /** 0, or the error code of a failed login. */
    static int login(String user, String password) {
        synchronized (LOCK) {
            String known = accounts.get(user);
            if (known == null) {
                return ERROR_USER_NOT_FOUND;
            }
            if (!known.equals(password)) {
                return ERROR_INVALID_PASSWORD;
            }
            currentUser = user;
            return 0;
        }
    }

    static void logout() {
        currentUser = null;
    }

    static EMGroup group(String groupId) {
        synchronized (LOCK) {
            return groups.get(groupId);
        }
    }

    static List<EMGroup> joinedGroups(String user) {
        List<EMGroup> result = new ArrayList<>();
        synchronized (LOCK) {
            for (EMGroup group : groups.values()) {
                synchronized (group) {
                    if (group.members.contains(user)) {
                        result.add(group);
                    }
                }
            }
        }
        return result;
    }

    static EMConversation conversation(String user, String id, EMConversation.EMConversationType type, boolean create) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(user);
            if (map == null) {
                if (!create) {
                    return null;
                }
                map = new LinkedHashMap<>();
                conversations.put(user, map);
            }
            EMConversation conversation = map.get(id);
            if (conversation == null && create) {
                conversation = new EMConversation(id, type);
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    static List<EMConversation> conversations(String user) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(user);
            return map == null ? new ArrayList<EMConversation>() : new ArrayList<>(map.values());
        }
    }

    static boolean deleteConversation(String user, String id) {
        synchronized (LOCK) {
            Map<String, EMConversation> map = conversations.get(user);
            return map != null && map.remove(id) != null;
        }
    }

    static void setBlocked(String user, String groupId, boolean blocked) {
        synchronized (LOCK) {
            Set<String> set = blockedGroups.get(user);
            if (set == null) {
                set = new HashSet<>();
                blockedGroups.put(user, set);
            }
            if (blocked) {
                set.add(groupId);
            } else {
                set.remove(groupId);
            }
        }
    }

    /** Puts a message being sent into its sender's conversation, unless it is there already. */
    static void storeSent(EMMessage message) {
        boolean group = message.chatType == EMMessage.ChatType.GroupChat;
        EMConversation conversation = conversation(message.from, message.to,
                group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        if (conversation.getMessage(message.msgId, false) == null) {
            conversation.append(message);
        }
    }

    /**
     * Delivers a sent message: a copy lands in the addressee's conversation (every other member's,
     * for a group), the message listeners hear of the copies for the logged-in user, and the
     * sender's callback hears the result. Returns 0 or the error code.
     */
    static int deliver(EMMessage message) {
        String from = message.from;
        boolean isGroup = message.chatType == EMMessage.ChatType.GroupChat;
        List<String> receivers = new ArrayList<>();
        int error = 0;
        if (from == null) {
            error = ERROR_NOT_LOGGED_IN;
        } else if (isGroup) {
            EMGroup group = group(message.to);
            if (group == null) {
                error = ERROR_GROUP_NOT_FOUND;
            } else if (group.isMuted(from)) {
                error = ERROR_USER_MUTED;
            } else {
                List<String> members = group.memberList();
                if (!members.contains(from)) {
                    error = ERROR_NOT_GROUP_MEMBER;
                } else {
                    synchronized (LOCK) {
                        for (String member : members) {
                            Set<String> blocked = blockedGroups.get(member);
                            if (!member.equals(from) && (blocked == null || !blocked.contains(message.to))) {
                                receivers.add(member);
                            }
                        }
                    }
                }
            }
        } else if (message.to != null && !message.to.equals(from)) {
            receivers.add(message.to);
        }
        if (error != 0) {
            message.finish(error, "message not sent: error " + error);
            return error;
        }
        if (message.body instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.body;
            // Nothing is uploaded: the remote URL becomes the local path, where the real server
            // would host an uploaded copy.
            if (body.remoteUrl == null || body.remoteUrl.isEmpty()) {
                body.remoteUrl = body.localUrl;
            }
        }
        List<EMMessage> heard = new ArrayList<>();
        String me = currentUser;
        for (String receiver : receivers) {
            EMMessage copy = message.receivedCopy();
            String conversationId = isGroup ? message.to : from;
            conversation(receiver, conversationId,
                    isGroup ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true)
                    .append(copy);
            if (receiver.equals(me)) {
                heard.add(copy);
            }
        }
        message.finish(null, null);
        if (!heard.isEmpty()) {
            for (EMMessageListener listener : EMClient.getInstance().chatManager().listeners) {
                listener.onMessageReceived(heard);
            }
        }
        return 0;
    }
}
