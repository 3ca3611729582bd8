/*
 * Runs after an earlier chat session has been logged out during registration. It logs the chat
 * client in with the new account's chat ID and password and hands the result to
 * RegisterChatReloginCallback. A logout error is only logged, so in that case no chat login
 * follows.
 */
package com.ixlelin.zfw.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.ui.model.LoginModel;

/**
 * 退出环信
 */
class RegisterChatLogoutCallback implements EMCallBack {
    final RegisterResultCallback owner;
    final LoginModel model;

    RegisterChatLogoutCallback(RegisterResultCallback owner, LoginModel model) {

        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onSuccess() {
        // The model is the registration response; without a user object there are no credentials,
        // so nothing more happens.
        if (model.getOBJECT() == null) {
            return;
        }
        EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(),
                model.getOBJECT().getUserEasemobPassword(), new RegisterChatReloginCallback(this));

    }


    @Override
    public void onProgress(int i, String s) {
    }

    @Override
    public void onError(int i, String s) {
        Logger.d("环信退出失败！" + "code :" + i + "message: " + s);
    }
}
