/*
 * Logs in again once the logout started by ChatLoginSubscriber succeeds. The model kept from the
 * registration reply supplies the chat id and password, and the login result goes to
 * ChatLoginCallback3. A failed logout is only logged, so no login is tried in that case.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.ui.model.RegistDexHxModel;
import com.orhanobut.logger.Logger;

class ChatLogoutCallback3 implements EMCallBack {
    final ChatLoginSubscriber parent;
    final RegistDexHxModel model;

    ChatLogoutCallback3(ChatLoginSubscriber parent, RegistDexHxModel model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().login(model.getOBJECT().getChatroomsEasemobId()
                , model.getOBJECT().getChatroomsEasemobPassword()
                , new ChatLoginCallback3(this));
    }

    @Override
    public void onError(int code, String error) {
        Logger.d("环信退出失败！" + "code :" + code + "message: " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
