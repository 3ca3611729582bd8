// Stand-in for the Hyphenate (Easemob) SDK's EMConversation: one user's message list with another user or a group, with its unread count and a loaded window for paging.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, GroupChat}

    final String id;
    final EMConversationType type;
    /** Every message, oldest first (the "database"). */
    private final List<EMMessage> messages = new ArrayList<>();
    /** Index of the oldest message loaded into memory; getAllMessages returns from here on. */
    private int firstLoaded;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    synchronized void append(EMMessage message) {
        messages.add(message);
    }

    /** Keeps only the newest message loaded, as after a fresh login. */
    synchronized void unload() {
        firstLoaded = Math.max(0, messages.size() - 1);
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages.subList(firstLoaded, messages.size()));
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /** Loads up to pageSize messages older than startMsgId (or than the newest, if null) and returns them, oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = startMsgId == null ? messages.size() : indexOf(startMsgId);
        if (end < 0) {
            return new ArrayList<>();
        }
        int start = Math.max(0, end - pageSize);
        firstLoaded = Math.min(firstLoaded, start);
        return new ArrayList<>(messages.subList(start, end));
    }

    public synchronized void removeMessage(String msgId) {
        int index = indexOf(msgId);
        if (index >= 0) {
            messages.remove(index);
            if (index < firstLoaded) {
                firstLoaded--;
            }
        }
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        int index = indexOf(msgId);
        if (index < 0) {
            return null;
        }
        EMMessage message = messages.get(index);
        if (markAsRead) {
            message.unread = false;
        }
        return message;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    /** Puts message in place of the stored message with the same id. */
    synchronized void replace(EMMessage message) {
        int index = indexOf(message.msgId);
        if (index >= 0) {
            messages.set(index, message);
        }
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).msgId.equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
