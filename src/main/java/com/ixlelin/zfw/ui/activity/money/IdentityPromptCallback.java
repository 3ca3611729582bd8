/*
 * On a status "0" reply, asks the user in a two-button dialog to add identity details before using
 * the account; cancel goes to RechargeDialogDismissListener and confirm to
 * AccountManagerVerifyDialogListener, each given this callback. Failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class IdentityPromptCallback extends HttpCallback<BaseModel> {
    final AccoutManagerActivity activity;

    IdentityPromptCallback(AccoutManagerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseModel model) {
        // Any other status is ignored without a message.
        if ("0".equals(model.getSTATUS())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("需要补充身份信息才能使用新浪账户。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消", new RechargeDialogDismissListener(this));
            builder.setPositiveButton("确定", new AccountManagerVerifyDialogListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onFailure(int errno, String strMsg) {

    }

    @Override
    public void onFinish() {

    }
}
