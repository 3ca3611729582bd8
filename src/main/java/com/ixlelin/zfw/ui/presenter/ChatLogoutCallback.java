/*
 * Logs the chat client back in once its logout succeeds, using the chat id and password from the
 * login model, so a new login replaces any earlier chat session; a failed logout is only logged.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.orhanobut.logger.Logger;

class ChatLogoutCallback implements EMCallBack {
    final LoginCallback owner;
    final LoginModel model;

    ChatLogoutCallback(LoginCallback owner, LoginModel model) {
        this.owner = owner;
        this.model = model;
    }

    public void onSuccess() {
        // Without user data there are no chat credentials, so no relogin is attempted.
        if (this.model.getOBJECT() == null) {
            return;
        }
        EMClient.getInstance().login(this.model.getOBJECT().getUserEasemobId(), this.model.getOBJECT().getUserEasemobPassword(), new ChatReloginCallback(this));
    }

    public void onProgress(int i, String s) {
    }

    public void onError(int i, String s) {
        Logger.d("环信退出失败！code :" + i + "message: " + s);
    }
}
