/*
 * When the server reply has STATUS "0", shows a dialog on the money screen saying identity
 * information must be added before the account can be used. Cancel dismisses the dialog and
 * reloads user info, and confirm opens VerifyPersonActivity. Any other status shows nothing, and
 * onFinish and onFailure are empty.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class MoneyNewAccountDialogCallback extends HttpCallback<BaseModel>
{
    final MoneyManagerActivity activity;

    MoneyNewAccountDialogCallback(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model)
    {
        if ("0".equals(model.getSTATUS()))
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("需要补充身份信息才能使用新浪账户。");
            builder.setRelationShip(false);
            builder.setNegativeButton("取消", new MoneyNewAccountCancelListener(this));
            builder.setPositiveButton("确定", new MoneyNewAccountConfirmListener(this));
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
