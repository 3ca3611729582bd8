/*
 * Receives the result of the chat login that follows a logout in the code-login flow. On success
 * it starts ChatLoginTask on a new thread and loads groups and conversations through EMClient. On
 * error it only logs the code and message.
 */
package com.ixlelin.zfw.ui.activity.start;

import com.ixlelin.zfw.ui.presenter.ChatLoginTask;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class CodeReloginChatCallback implements EMCallBack {
    final CodeLogoutCallback logoutCallback;

    CodeReloginChatCallback(CodeLogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onSuccess() {
        // The task thread and the group and conversation loads below run at the same time.
        new Thread(new ChatLoginTask(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.d("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        Logger.d("" + code + "message: " + message);
    }
}
