/*
 * Handles a ToMiaoaActivity response. On STATUS "0" with a non-empty result, it opens
 * WebViewActivity with that result as "content" and a fixed title; on any other STATUS it toasts
 * the server message. onFinish hides the activity's loading indicator.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class CashierUrlCallback extends HttpCallback<SinaModel> {

    final ToMiaoaActivity activity;

    CashierUrlCallback(ToMiaoaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SinaModel t) {
        openCashier(t);
    }

    public void openCashier(SinaModel t) {
        if ("0".equals(t.getSTATUS())) {
            // A STATUS "0" response with an empty result does nothing, so it opens no page and
            // shows no toast.
            if (!"".equals(t.getOBJECT().getResult())) {
                Intent mIntent = new Intent();
                mIntent.putExtra("content", t.getOBJECT().getResult());
                mIntent.putExtra("roadlineThemeTitle", "收银台");
                mIntent.setClass(activity, WebViewActivity.class);
                activity.startActivity(mIntent);
            }
        } else {
            ToastUtils.showShort(activity, t.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
