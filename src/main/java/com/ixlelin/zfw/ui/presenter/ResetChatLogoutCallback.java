/*
 * Runs after an earlier chat session has been logged out following a password reset. It logs the
 * chat client in with the chat credentials from the reset response, passing the outcome to
 * ResetChatReloginCallback. If the logout fails, the error is only logged and no login follows.
 */
package com.ixlelin.zfw.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.ui.model.LoginModel;

class ResetChatLogoutCallback implements EMCallBack {
    final ResetResultCallback owner;
    final LoginModel model;

    ResetChatLogoutCallback(ResetResultCallback owner, LoginModel model) {

        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onSuccess() {
        // No user object means no chat credentials, so the chain stops here.
        if (model.getOBJECT() == null) {
            return;
        }
        EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(),
                model.getOBJECT().getUserEasemobPassword(), new ResetChatReloginCallback(this));

    }


    @Override
    public void onProgress(int i, String s) {
    }

    @Override
    public void onError(int i, String s) {
        Logger.d("环信退出失败！" + "code :" + i + "message: " + s);
    }
}
