/*
 * Handles the reply to the payment password request sent by MoneyPayPasswordDialogListener1. When
 * STATUS is "0" and the result is non-empty, it opens WebViewActivity with the result as the URL
 * and the title "set payment password". Any other status shows the server message as a toast.
 * onFinish hides the loading indicator that the listener showed before subscribing.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class MoneyPayPasswordCallback1 extends HttpCallback
{
    final MoneyPayPasswordDialogListener1 parent;

    MoneyPayPasswordCallback1(MoneyPayPasswordDialogListener1 parent)
    {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data)
    {
        handlePayPasswordLinkResult(((SetSinaModel)data));
    }

    public void handlePayPasswordLinkResult(SetSinaModel model)
    {
        if ("0".equals(model.getSTATUS()))
        {
            // Only an exactly empty result is skipped; otherwise the result is passed to
            // WebViewActivity unchanged as the URL.
            if (!"".equals(model.getOBJECT().getResult()))
            {
                Intent intent = new Intent();
                intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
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
