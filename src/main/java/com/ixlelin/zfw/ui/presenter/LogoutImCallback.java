/*
 * First step of switching chat accounts after a login response: once the old session is out, it
 * logs in with the ids from the new LoginModel and passes the result to ImLoginCallback.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.ui.model.LoginModel;

class LogoutImCallback implements EMCallBack {
    final ChangePasswordCallback loginCallback;
    final LoginModel model;

    LogoutImCallback(ChangePasswordCallback changePasswordCallback, LoginModel loginModel) {
        this.loginCallback = changePasswordCallback;
        this.model = loginModel;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().login(this.model.getOBJECT().getUserEasemobId(), this.model.getOBJECT().getUserEasemobPassword(), new ImLoginCallback(this));
    }

    @Override
    public void onError(int i, String str) {
        // If logout fails, the new login is never attempted, so the chat client keeps its previous
        // session.
        Logger.d("环信退出失败！code :" + i + "message: " + str);
    }

    @Override
    public void onProgress(int i, String str) {
    }
}
