/*
 * Takes the device registration reply requested by SplashPresenter.skipAutoLogin. On status "0" it
 * stores the model on MyApplication and logs the device into the chat server with the id and
 * password the model carries. A session left from before is logged out first, and the login is
 * then done from ChatLogoutCallback3. Other statuses, failures and finish do nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.RegistDexHxModel;

class ChatLoginSubscriber extends HttpCallback<RegistDexHxModel> {

    final SplashPresenter presenter;

    ChatLoginSubscriber(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegistDexHxModel model) {
        handleHxModel(model);
    }

    public void handleHxModel(RegistDexHxModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The model is stored before any chat call, so it is set even if the login later
            // fails.
            MyApplication.getInstance().setHxDevModel(model);
            if (EMClient.getInstance().isLoggedInBefore()) {// 设备没有退出环信,退出
                EMClient.getInstance().logout(true, new ChatLogoutCallback3(this, model));
            } else {// 设备退出环信,登录
                EMClient.getInstance().login(model.getOBJECT().getChatroomsEasemobId(), model
                        .getOBJECT().getChatroomsEasemobPassword(), new ChatLoginFallbackCallback(this));
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
