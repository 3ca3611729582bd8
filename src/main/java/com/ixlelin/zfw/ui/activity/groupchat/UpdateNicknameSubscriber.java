/*
 * Callback for changing the user's nickname in a group. On STATUS "0" it saves the nickname
 * locally, returns it under "content" with RESULT_OK and closes the screen.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class UpdateNicknameSubscriber extends HttpCallback<BaseModel> {

    final GroupSetNicknameActivity activity;
    final String nickname;

    UpdateNicknameSubscriber(GroupSetNicknameActivity groupSetNicknameActivity,
                     String nickname) {
        activity = groupSetNicknameActivity;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The key is "nickname" followed by the group id, so each group keeps its own value,
            // e.g. group 42 uses "nickname42".
            PrefsUtils.INSTANCE.put("nickname" + activity.groupId, nickname);
            Intent intent = new Intent();
            intent.putExtra("content", nickname);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if ("1".equals(model.getSTATUS())) {
            // STATUS "1" shows the server's MSG; any other status does nothing, and a transport
            // failure toasts its message.
            ToastUtils.showShort(activity.getApplicationContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish() {

    }
}
