/*
 * Handles the identity verification reply. Status "0" shows the toast "verification succeeded,
 * please bind a bank card", starts BindSinaCardActivity and schedules VerifyPersonFinishTask to
 * finish this activity. Any other status shows the server message and leaves the screen open.
 * onFailure and onFinish do nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class VerifyPersonResultCallback extends HttpCallback<BaseModel>
{
    final VerifyPersonActivity activity;

    VerifyPersonResultCallback(VerifyPersonActivity paramVerifyPersonActivity)
    {
        this.activity = paramVerifyPersonActivity;
    }

    public void onFailure(int paramInt, String paramString)
    {
    }

    public void onFinish()
    {
    }

    public void onSuccess(BaseModel paramBaseModel)
    {
        if ("0".equals(paramBaseModel.getSTATUS()))
        {
            ToastUtils.showShort(this.activity.context, "验证成功,请绑定银行卡");
            Intent localIntent = new Intent();
            localIntent.setClass(this.activity, BindSinaCardActivity.class);
            this.activity.startActivity(localIntent);
            // The finish waits 300 ms on the UI thread, so this screen closes only after the bind
            // screen has been started.
            AppUtils.runOnUIDelayed(new VerifyPersonFinishTask(this), 300);
        }
        else
            ToastUtils.showShort(this.activity.context, paramBaseModel.getMSG());
    }
}
