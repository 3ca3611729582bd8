/*
 * Handles the reply to ForgetPayPwdPresenter.sendSmsCode. STATUS "0" confirms with a toast. "3"
 * with a logged-in user re-logs in automatically, after which SendSmsRetryCallBack resends with
 * the stored type and country code. Other statuses toast the server message, and transport
 * failures go to the presenter's handleFailure. The countdown started by the click handler keeps
 * running whatever the result.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class SendSmsCallBack extends HttpCallback {
    final ForgetPayPwdPresenter presenter;
    final String smsType;
    final String countryCode;

    SendSmsCallBack(ForgetPayPwdPresenter presenter, String smsType, String country) {
        this.presenter = presenter;
        this.smsType = smsType;
        this.countryCode = country;
    }

    @Override
    public void onSuccess(Object data) {
        handleSendResult((MessageModel) data);
    }

    public void handleSendResult(MessageModel data) {
        if ("0".equals(data.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
        } else if ("3".equals(data.getSTATUS())) {
            // When logged out, a status "3" reply produces no toast and no navigation.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new SendSmsRetryCallBack(SendSmsCallBack.this));
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, data.getMSG());
        }
    }

    @Override
    public void onFailure(int err, String msg) {
        presenter.handleFailure(err, msg);
    }

    @Override
    public void onFinish() {
    }
}
