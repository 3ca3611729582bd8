/*
 * Handles the reply to the bank card unbind request sent by SinaCardBindDialogListener. When
 * STATUS is "0" and the result is non-empty, it opens SendSMSActivity with the reply's ticket and
 * an isCancle flag of "1". Any other status shows the server message as a toast. onFinish hides
 * the loading indicator shown before the request.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaCardBindCallback extends HttpCallback
{
    final SinaCardBindDialogListener clickListener;

    SinaCardBindCallback(SinaCardBindDialogListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Object data)
    {
        handleSetSinaResult(((SetSinaModel)data));
    }

    public void handleSetSinaResult(SetSinaModel model)
    {
        if ("0".equals(model.getSTATUS()))
        {
            // The check reads the result, but the Intent carries the ticket, so a reply with an
            // empty result opens nothing even if it has a ticket.
            if (!"".equals(model.getOBJECT().getResult()))
            {
                Intent intent = new Intent();
                intent.putExtra("ticket", model.getOBJECT().getTicket());
                intent.putExtra("isCancle", "1");
                intent.setClass(clickListener.activity, SendSMSActivity.class);
                clickListener.activity.startActivity(intent);
            }
        }
        else
        {
            ToastUtils.showShort(clickListener.activity.context, model.getMSG());
        }
    }

    @Override
    public void onFinish()
    {
        clickListener.activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, String message)
    {
    }
}
