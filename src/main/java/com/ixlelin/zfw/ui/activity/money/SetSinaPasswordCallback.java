/*
 * Handles the set-password request from BindCardSucessActivity. When the status is "0" and the
 * result string is not empty, that string is used as a URL for WebViewActivity, given a fixed
 * title. The success screen is then closed through a delayed OpenBindCardSucessRunnable. A non-"0"
 * status shows MSG in a toast; onFinish hides loading.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SetSinaPasswordCallback extends HttpCallback {
    final BindCardSucessActivity activity;

    SetSinaPasswordCallback(BindCardSucessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.handleSetPasswordResult((SetSinaModel)result);
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
    }

    public void handleSetPasswordResult(SetSinaModel model) {
        if("0".equals(model.getSTATUS())) {
            // Status "0" with an empty result opens nothing, shows no toast, and leaves the
            // success screen open.
            if(!"".equals(model.getOBJECT().getResult())) {
                Intent intent = new Intent();
                intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
                intent.putExtra("roadlineThemeTitle", "设置支付密码");
                intent.setClass(this.activity, WebViewActivity.class);
                this.activity.startActivity(intent);
                // The close runs 300 ms after startActivity, so the success screen goes away only
                // once the web view has been launched.
                AppUtils.runOnUIDelayed(new OpenBindCardSucessRunnable(this), 300L);
            }
        } else {
            ToastUtils.showShort(this.activity, model.getMSG());
        }

    }
}
