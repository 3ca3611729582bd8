/*
 * HTTP callback for a GroupSetForbid request. When the body's STATUS is "0" it shows a long
 * success toast and closes the activity; other statuses and transport failures give no feedback.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ForbidMemberSubscriber extends HttpCallback<BaseModel> {

    final GroupSetForbid activity;

    ForbidMemberSubscriber(GroupSetForbid forbidActivity) {
        activity = forbidActivity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showLong(activity.getApplicationContext(), "禁言成功");
            activity.finish();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
