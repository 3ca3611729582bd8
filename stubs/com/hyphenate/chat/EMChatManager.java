// Stand-in for the Hyphenate (Easemob) SDK's EMChatManager: the logged-in user's conversations and messages on the in-process chat server (ChatServer).
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversation with id (a user or a group); null when nobody is logged in. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = ChatServer.currentUser();
        if (user == null) {
            return null;
        }
        return ChatServer.conversation(user, id, type, createIfNotExists);
    }

    /**
     * Puts the message in the sender's conversation at once and delivers it on the chat server's
     * thread; the message's status callback hears the result.
     */
    public void sendMessage(final EMMessage message) {
        message.from = ChatServer.currentUser();
        message.status = EMMessage.Status.INPROGRESS;
        if (message.from != null) {
            ChatServer.storeSent(message);
        }
        ChatServer.worker.execute(new Runnable() {
            @Override
            public void run() {
                ChatServer.deliver(message);
            }
        });
    }

    /** Saves a changed message in place of the stored one with the same id. */
    public void updateMessage(EMMessage message) {
        String user = ChatServer.currentUser();
        if (user == null) {
            return;
        }
        for (EMConversation conversation : ChatServer.conversations(user)) {
            conversation.replace(message);
        }
    }

    /** Marks a received message as read, on both the reader's and the sender's copy. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        String user = ChatServer.currentUser();
        if (user == null) {
            throw new HyphenateException("not logged in");
        }
        markAcked(ChatServer.getConversation(user, to), messageId);
        markAcked(ChatServer.getConversation(to, user), messageId);
    }

    private static void markAcked(EMConversation conversation, String messageId) {
        if (conversation != null) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                message.acked = true;
            }
        }
    }

    /**
     * deleteMessages is ignored here; in the SDK it chooses whether the conversation's stored
     * messages are deleted as well.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = ChatServer.currentUser();
        return user != null && ChatServer.deleteConversation(user, id);
    }

    /**
     * Makes the attachment's file present at its local path (copying it from the "remote" path,
     * which names a file on this device), then tells the message's status callback.
     */
    public void downloadAttachment(EMMessage message) {
        // This runs on the caller's thread and calls back before returning, unlike the SDK, which
        // downloads in the background.
        if (!(message.body instanceof EMFileMessageBody)) {
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.body;
        File local = new File(body.localUrl);
        File remote = new File(body.remoteUrl == null ? "" : body.remoteUrl);
        body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        if (!local.exists() && remote.isFile()) {
            try {
                copy(remote, local);
            } catch (IOException e) {
                local.delete();
            }
        }
        if (local.exists()) {
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            message.finish(null, null);
        } else {
            body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            message.finish(ChatServer.ERROR_FILE_NOT_FOUND, "attachment not found: " + body.remoteUrl);
        }
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public void setVoiceMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Loads the logged-in user's conversations, each with its newest message in memory. */
    public void loadAllConversations() {
        String user = ChatServer.currentUser();
        if (user == null) {
            return;
        }
        for (EMConversation conversation : ChatServer.conversations(user)) {
            conversation.unload();
        }
    }
}
