/*
 * Continues the code-login flow after an earlier chat session has been logged out. On success it
 * logs in again with the chat ID and password from the stored LoginModel and passes the result to
 * CodeReloginChatCallback. A failed logout is only logged, so no new chat login follows.
 */
package com.ixlelin.zfw.ui.activity.start;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.orhanobut.logger.Logger;

class CodeLogoutCallback implements EMCallBack {
    final CodeLoginCallback loginCallback;
    final LoginModel model;

    CodeLogoutCallback(CodeLoginCallback loginCallback, LoginModel model) {
        this.loginCallback = loginCallback;
        this.model = model;
    }

    @Override
    public void onSuccess() {
        // Without OBJECT there are no chat credentials, so the flow ends here.
        if (model.getOBJECT() == null) {
            return;
        }
        EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new CodeReloginChatCallback(this));
    }

    @Override
    public void onError(int code, String message) {
        Logger.d("环信退出失败！code :" + code + "message: " + message);
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
