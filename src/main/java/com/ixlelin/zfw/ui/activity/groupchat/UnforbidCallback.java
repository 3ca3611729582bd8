/*
 * Handles the server reply to lifting a member's mute: a status of "0" shows a success toast, and
 * any other status, a failure or the finish call does nothing.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class UnforbidCallback extends HttpCallback<BaseModel> {

    final GroupChatAdapter adapter;

    UnforbidCallback(GroupChatAdapter groupChatAdapter) {
        adapter = groupChatAdapter;
    }

    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showLong(adapter.activity, "解禁成功");
        }
    }

    public void onFailure(int i, String s) {
    }

    public void onFinish() {
    }
}
