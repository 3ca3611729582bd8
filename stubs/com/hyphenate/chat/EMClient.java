// Stand-in for the Hyphenate (Easemob) SDK's EMClient: the chat client of this process, logging in to the in-process chat server (ChatServer).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    Context context;
    EMOptions options;
    boolean debugMode;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        // A new application starts with no listeners of an earlier one.
        connectionListeners.clear();
    }

    /** The application context given to init, or null before it. */
    public Context getContext() {
        return context;
    }

    /**
     * This only stores the flag; in the SDK it turns on the SDK's debug logging.
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return ChatServer.currentUser();
    }

    public boolean isLoggedInBefore() {
        return ChatServer.currentUser() != null;
    }

    /** Checks the account on the chat server's thread; the callback runs there. */
    public void login(final String user, final String password, final EMCallBack callback) {
        ChatServer.worker.execute(new Runnable() {
            @Override
            public void run() {
                int error = ChatServer.login(user, password);
                if (error != 0) {
                    callback.onError(error, "login failed for " + user);
                    return;
                }
                callback.onSuccess();
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            }
        });
    }

    /**
     * unbindToken is ignored here; in the SDK it chooses whether the push token is unbound.
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        ChatServer.worker.execute(new Runnable() {
            @Override
            public void run() {
                ChatServer.logout();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
