/*
 * Does the same work as ImLoginCallback, but is used when the chat client had no earlier login, so
 * ChangePasswordCallback logs in directly without logging out first.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ImLoginFallbackCallback implements EMCallBack {
    final ChangePasswordCallback loginCallback;

    ImLoginFallbackCallback(ChangePasswordCallback changePasswordCallback) {
        this.loginCallback = changePasswordCallback;
    }

    @Override
    public void onSuccess() {
        // ChatLoginTask is built from this callback and runs on a separate thread while the group
        // and conversation loads continue here.
        new Thread(new ChatLoginTask(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.d("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int i, String str) {
    }

    @Override
    public void onError(int i, String str) {
        Logger.d("环信登录聊天服务器失败！code :" + i + "message: " + str);
    }
}
