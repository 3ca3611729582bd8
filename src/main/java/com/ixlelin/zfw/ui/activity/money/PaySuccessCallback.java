/*
 * Shows a success toast when a BaseModel reply has STATUS "0"; any other status, a failure, or
 * finish does nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class PaySuccessCallback extends HttpCallback<BaseModel> {
    final RechargeActivity activity;

    PaySuccessCallback(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The toast uses the activity's context field rather than the activity itself.
            ToastUtils.showShort(activity.context, "支付成功");
        }
    }

    @Override
    public void onFailure(int errno, String strMsg) {

    }

    @Override
    public void onFinish() {

    }
}
