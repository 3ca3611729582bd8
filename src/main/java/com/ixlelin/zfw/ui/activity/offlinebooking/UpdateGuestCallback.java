/*
 * Handles the update-guest response for AddChechInActivity. STATUS "0" shows a success toast,
 * returns RESULT_OK and closes the screen. Another status toasts the server message, and a
 * transport failure toasts errMsg.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.app.Activity;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * @description 更新房客回调
 */
class UpdateGuestCallback extends HttpCallback<BaseModel> {
    final AddChechInActivity activity;

    UpdateGuestCallback(AddChechInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(activity, "修改成功");
            // The result is set before finish, so the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showShort(activity, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int status, String errMsg) {
        ToastUtils.showShort(activity, errMsg);
    }

    @Override
    public void onFinish() {

    }
}
