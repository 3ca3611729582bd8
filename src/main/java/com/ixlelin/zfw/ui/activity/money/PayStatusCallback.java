/*
 * Copies pay status fields from a CheckModel reply into RechargeActivity. STATUS "0" reads the
 * first list entry, "3" with a login attempts auto login and then reloads, and other statuses
 * toast the message.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class PayStatusCallback extends HttpCallback {
    final RechargeActivity activity;

    PayStatusCallback(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        updatePayStatus((CheckModel) o);
    }

    @Override
    public void onFailure(int errno, String strMsg) {

    }

    public void updatePayStatus(CheckModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Only the first LIST entry is read, so the list must hold at least one item when
            // STATUS is "0".
            activity.payActivationStatus = model.getLIST().get(0).getPayActivationStatus();
            activity.payCertificationStatus = model.getLIST().get(0).getPayCertificationStatus();
            activity.payBankcardStatus = model.getLIST().get(0).getPay_bankcard_status();
            activity.payPasswordStatus = model.getLIST().get(0).getPay_password_status();
        } else if ("3".equals(model.getSTATUS())) {
            // When not logged in, a "3" reply opens no login screen, unlike the pay callbacks.
            if (MyApplication.getInstance().isLogin()) {
                if(AutoLogin.INSTANCE.autoLoginAlbe()){
                    AutoLogin.INSTANCE.Login(new PayStatusAutoLoginCallback(this));
                }
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFinish() {

    }
}
