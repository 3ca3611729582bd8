/*
 * Handles the server reply to adding a guest: a STATUS of "0" toasts a success message and closes
 * the activity with a result, while any other status or a request failure toasts the server's
 * message.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class AddGuestCallback extends HttpCallback<BaseModel> {
    final AddChechInActivity activity;


    public void onFailure(int i, String s) {
        ToastUtils.showShort(activity, s);
    }

    public void onFinish() {
    }

    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(activity, "添加成功");
            // -1 is Activity.RESULT_OK, which the screen that started this one for a result
            // receives.
            activity.setResult(-1);
            activity.finish();
        } else
            ToastUtils.showShort(activity, baseModel.getMSG());
    }

    AddGuestCallback(AddChechInActivity addchechinactivity) {
        super();
        this.activity = addchechinactivity;
    }
}
