/*
 * Fills ToMiaoaActivity's sinaYue text with the result string when STATUS is "0" and otherwise
 * toasts the server message. onFinish hides the loading indicator, and failures show nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaBalanceCallback extends HttpCallback<SetSinaModel> {

    final ToMiaoaActivity activity;

    SinaBalanceCallback(ToMiaoaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SetSinaModel t) {
        showBalance(t);
    }

    public void showBalance(SetSinaModel t) {
        if ("0".equals(t.getSTATUS())) {
            // The result string is shown exactly as returned, with no number formatting.
            activity.sinaYue.setText(t.getOBJECT().getResult());
        } else {
            ToastUtils.showShort(activity.context, t.getMSG());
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
