/*
 * Reacts to a money screen server reply. When STATUS is "0", it shows a dialog saying identity
 * information must be added before the balance can be used for top-up and withdrawal. Cancel
 * closes the dialog and reloads user info, and confirm goes to VerifyPersonDialogListener. No
 * other status shows anything, and onFinish and onFailure are empty.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class MoneyBalanceDialogCallback extends HttpCallback<BaseModel>
{
    final MoneyManagerActivity activity;

    MoneyBalanceDialogCallback(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model)
    {
        if ("0".equals(model.getSTATUS()))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("需要补充身份信息才能使用余额进行充值和提现。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消", new MoneyBalanceCancelListener(this));
            builder.setPositiveButton("确定", new VerifyPersonDialogListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onFailure(int statusCode, String message)
    {
    }
}
