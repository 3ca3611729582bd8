/*
 * Handles the unbind response for SendSMSActivity. On STATUS "0" it toasts and schedules
 * UnbindFinishRunnable with delay 300 to finish the activity; any other STATUS toasts the server
 * message.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaUnbindCallback extends HttpCallback<SetSinaModel> {

    final SendSMSActivity activity;

    SinaUnbindCallback(SendSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SetSinaModel t) {
        handleUnbindResult(t);
    }

    public void handleUnbindResult(SetSinaModel t) {
        if ("0".equals(t.getSTATUS())) {
            ToastUtils.showShort(activity.context, "解绑成功");
            AppUtils.runOnUIDelayed(new UnbindFinishRunnable(this), 300);
        } else {
            ToastUtils.showShort(activity.context, t.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
        // Hides the loading indicator; failures show no message of their own.
        activity.hideLoading();
    }
}
