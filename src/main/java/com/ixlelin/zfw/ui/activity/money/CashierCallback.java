/*
 * Opens the cashier web page returned for a recharge request: a SinaModel with STATUS "0" and a
 * non-empty result is shown in WebViewActivity, another status toasts the server message, and
 * loading is hidden when the request finishes.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class CashierCallback extends HttpCallback {
    final RechargeActivity activity;

    CashierCallback(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        openCashierPage((SinaModel) o);
    }

    @Override
    public void onFailure(int errno, String strMsg) {

    }

    public void openCashierPage(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // An empty result with status "0" opens nothing and shows no message.
            if (!"".equals(model.getOBJECT().getResult())) {
                Intent intent = new Intent();
                // Unlike the pay-password page, the result is sent under the content extra.
                intent.putExtra("content", model.getOBJECT().getResult());
                intent.putExtra("roadlineThemeTitle", "收银台");
                intent.setClass(activity, WebViewActivity.class);
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
