/*
 * Handles chat login success and error the same way as ChatLoginCallback, but is built with a
 * ChatLogoutCallback and passes itself to ChatLoginTask. On success it starts that task on a new
 * thread and loads groups and conversations; on error it only logs.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ChatReloginCallback implements EMCallBack {
    final ChatLogoutCallback callback;

    ChatReloginCallback(ChatLogoutCallback callback) {
        this.callback = callback;
    }

    public void onSuccess() {
        (new Thread(new ChatLoginTask(this))).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.d("环信登录聊天服务器成功！");
    }

    public void onProgress(int i, String s) {
    }

    public void onError(int i, String s) {
        Logger.d("环信登录聊天服务器失败！code :" + i + "message: " + s);
    }
}
