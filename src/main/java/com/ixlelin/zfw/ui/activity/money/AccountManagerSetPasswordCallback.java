/*
 * Handles the reply to the set-password request that AccountManagerSetPasswordListener starts. It
 * reaches the activity through that listener's field rather than holding the activity itself. A
 * reply with status "0" and a non-empty result opens WebViewActivity with the result as the
 * "roadlineThemeUrl" extra, "isGone" set to "1" and the title "set payment password". Any other
 * status shows the server message as a toast.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class AccountManagerSetPasswordCallback extends HttpCallback
{
    final AccountManagerSetPasswordListener listener;

    AccountManagerSetPasswordCallback(AccountManagerSetPasswordListener paramAccountManagerSetPasswordListener)
    {
        this.listener = paramAccountManagerSetPasswordListener;
    }

    public void onFailure(int paramInt, String paramString)
    {
    }

    /**
     * Hides the loading indicator that the listener showed before it sent the request.
     */
    public void onFinish()
    {
        this.listener.activity.hideLoading();
    }

    public void onSuccess(Object paramObject)
    {
        handleSetPasswordResult((SetSinaModel)paramObject);
    }

    public void handleSetPasswordResult(SetSinaModel paramSetSinaModel) {
        if ("0".equals(paramSetSinaModel.getSTATUS())) {
            // With status "0" but an empty result, no page opens and no message appears.
            if (!"".equals(paramSetSinaModel.getOBJECT().getResult())) {
                Intent localIntent = new Intent();
                localIntent.putExtra("roadlineThemeUrl", paramSetSinaModel.getOBJECT().getResult());
                localIntent.putExtra("isGone", "1");
                localIntent.putExtra("roadlineThemeTitle", "设置支付密码");
                localIntent.setClass(this.listener.activity, WebViewActivity.class);
                this.listener.activity.startActivity(localIntent);
            }
        }
        else ToastUtils.showShort(this.listener.activity, paramSetSinaModel.getMSG());
    }
}
