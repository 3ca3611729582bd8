/*
 * Handles the reply to the set-pay-password request started from RechargeDialogConfirmListener:
 * with STATUS "0" and a non-empty result, WebViewActivity opens that result as a URL under a
 * pay-password title, and another status toasts the message. It reaches the activity through the
 * listener and hides loading on finish.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class PayPasswordSettingCallback extends HttpCallback {
    final RechargeDialogConfirmListener outer;

    PayPasswordSettingCallback(RechargeDialogConfirmListener outer){
        this.outer = outer;
    }

    @Override
    public void onSuccess(Object o) {
        openPayPasswordPage((SetSinaModel) o);
    }

    @Override
    public void onFailure(int errno, String strMsg) {

    }

    public void openPayPasswordPage(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // An empty result with status "0" leaves the user on the current screen with no
            // message.
            if (!"".equals(model.getOBJECT().getResult())) {
                Intent intent = new Intent();
                intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
                intent.putExtra("roadlineThemeTitle", "设置支付密码");
                intent.setClass(outer.activity, WebViewActivity.class);
                outer.activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(outer.activity, model.getMSG());
        }
    }

    @Override
    public void onFinish() {
        outer.activity.hideLoading();
    }
}
