/*
 * Response handler for a RechargeActivity check. On STATUS "0" it shows a CustomDialog asking for
 * identity details. The dialog's cancel button reloads pay status through RealNameCancelListener,
 * and its confirm button opens VerifyPersonActivity through RealNameVerifyListener.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class RealNameCheckCallback extends HttpCallback<BaseModel> {

    final RechargeActivity activity;

    RealNameCheckCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel t) {
        // Any other STATUS, and any failure, leaves the screen unchanged with no message.
        if ("0".equals(t.getSTATUS())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("需要补充身份信息才能使用余额进行充值和提现。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消", new RealNameCancelListener(this));
            builder.setPositiveButton("确定", new RealNameVerifyListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
