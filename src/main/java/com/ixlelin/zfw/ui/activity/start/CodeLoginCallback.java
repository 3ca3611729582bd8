/*
 * Processes the server reply to a login with the saved phone number and code, which
 * SplashActivity.loginWithCode starts. A STATUS of "0" marks the app as logged in, stores the
 * model, binds the push ID and caches profile fields in PrefsUtils. It then signs into the chat
 * server, first logging out any earlier chat session through CodeLogoutCallback. Any other status
 * clears the in-memory login state. onFinish starts the splash countdown that leads on to
 * MainActivity.
 */
package com.ixlelin.zfw.ui.activity.start;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.PrefsUtils;

class CodeLoginCallback extends HttpCallback<LoginModel> {
    final SplashActivity activity;

    CodeLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int status, String message) {

    }

    @Override
    public void onSuccess(final LoginModel data) {
        // Comparing from the literal side sends a null STATUS to the else branch instead of
        // throwing.
        if ("0".equals(data.getSTATUS())) {
            MyApplication.getInstance().setLogin(true);
            MyApplication.getInstance().setLoginModel(data);
            activity.bindJPush();
            // OBJECT can be null even with status 0; then no profile fields are cached and no chat
            // login is made.
            if (data.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", data.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", data.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", data.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", data.getOBJECT().getUserEasemobId());
                PrefsUtils.INSTANCE.put("brokerNo", data.getOBJECT().getBrokerNo());
            }
            // 登录环信
            if (EMClient.getInstance().isLoggedInBefore()) {
                // The earlier session is closed first, and the new chat login is made later in
                // CodeLogoutCallback.onSuccess with this same model.
                EMClient.getInstance().logout(true, new CodeLogoutCallback(this, data));
            } else if (data.getOBJECT() != null) {
                EMClient.getInstance().login(data.getOBJECT().getUserEasemobId(), data.getOBJECT().getUserEasemobPassword(), new CodeChatLoginCallback(this));
            }

        } else {
            // Saved preferences are left as they are; only the login flag and model in
            // MyApplication are reset.
            MyApplication.getInstance().setLogin(false);
            MyApplication.getInstance().setLoginModel(null);
        }
    }

    @Override
    public void onFinish() {
        activity.startCountdown();
    }
}
