/*
 * Handles the reply to the payment password request sent by MoneyPayPasswordDialogListener2. When
 * STATUS is "0" and the result is non-empty, it opens WebViewActivity with the result as the URL
 * and the title "set payment password". Any other status shows the server message as a toast.
 * onFinish hides the loading indicator shown before the request.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class MoneyPayPasswordCallback2 extends HttpCallback
{
    final MoneyPayPasswordDialogListener2 parent;

    MoneyPayPasswordCallback2(MoneyPayPasswordDialogListener2 parent)
    {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data)
    {
        handlePayPasswordWebResult(((SetSinaModel)data));
    }

    public void handlePayPasswordWebResult(SetSinaModel model)
    {
        if ("0".equals(model.getSTATUS()))
        {
            if (!"".equals(model.getOBJECT().getResult()))
            {
                Intent intent = new Intent();
                intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
                // isGone set to "1" is the only extra that differs from
                // MoneyPayPasswordCallback1's Intent.
                intent.putExtra("isGone", "1");
                intent.putExtra("roadlineThemeTitle", "设置支付密码");
                intent.setClass(parent.activity, WebViewActivity.class);
                parent.activity.startActivity(intent);
            }
        }
        else
        {
            ToastUtils.showShort(parent.activity, model.getMSG());
        }
    }

    @Override
    public void onFinish()
    {
        parent.activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, String message)
    {
    }

}
