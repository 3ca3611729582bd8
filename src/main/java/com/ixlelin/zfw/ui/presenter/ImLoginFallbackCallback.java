package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.logging.core.AppLogger;

class ImLoginFallbackCallback implements EMCallBack {
    final ChangePasswordCallback loginCallback;

    ImLoginFallbackCallback(ChangePasswordCallback changePasswordCallback) {
        this.loginCallback = changePasswordCallback;
    }

    @Override
    public void onSuccess() {
        new Thread(new ImLoginSyncRunnable(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        AppLogger.log("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int i, String str) {
    }

    @Override
    public void onError(int i, String str) {
        AppLogger.log("环信登录聊天服务器失败！code :" + i + "message: " + str);
    }
}
