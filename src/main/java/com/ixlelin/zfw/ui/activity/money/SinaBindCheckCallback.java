package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Answer to the SMS confirm that binds the card: only STATUS "0" goes on to the pay-password check
 * that SinaBindResultCallback reads; otherwise the server message is shown.
 */
class SinaBindCheckCallback extends HttpCallback<SetSinaModel> {

    final SendSMSActivity activity;

    SinaBindCheckCallback(SendSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SetSinaModel t) {
        handleBindCheck(t);
    }

    public void handleBindCheck(SetSinaModel t) {
        if ("0".equals(t.getSTATUS())) {
            activity.addSubscription(ApiService2.mainService.checkPayPassword(), new SinaBindResultCallback(this));
        } else {
            ToastUtils.showShort(activity.context, t.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
    }
}
