/*
 * Callback for publishing a group notice. On STATUS "0" it returns the published text to the
 * caller under "content" with RESULT_OK and closes the editor; a transport failure shows its
 * message as a toast.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class PublishNotifySubscriber extends HttpCallback<BaseModel> {
    final GroupSetNotifyActivity activity;
    final String content;

    PublishNotifySubscriber(GroupSetNotifyActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Any other status gives no toast and leaves the editor open.
        if ("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            intent.putExtra("content", content);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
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
