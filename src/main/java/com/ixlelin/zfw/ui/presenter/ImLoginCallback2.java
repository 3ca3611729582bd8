/*
 * Chat login callback owned by LoginCallback2. On success it runs a ChatLoginTask on its own
 * thread, then loads all groups and conversations from the chat client. On error it only logs the
 * code and message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class ImLoginCallback2 implements EMCallBack {
    final LoginCallback2 owner;

    ImLoginCallback2(LoginCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        new Thread(new ChatLoginTask(this)).start();

        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.d("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int i, String s) {
    }

    @Override
    public void onError(int code, String message) {
        Logger.d("环信登录聊天服务器失败！" + "code :" + code + "message: " + message);
    }
}
