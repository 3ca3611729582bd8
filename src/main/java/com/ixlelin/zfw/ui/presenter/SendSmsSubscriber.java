/*
 * Handles the SMS send response for WithDrawPresenter, keeping the send type and country code so
 * the request can be repeated. Status "0" toasts success, and status "3" triggers an automatic
 * re-login whose callback sends the SMS again. Other statuses toast the server message, and
 * failures go to handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class SendSmsSubscriber extends HttpCallback<MessageModel> {

    final WithDrawPresenter presenter;
    final String sendType;
    final String countryCode;

    SendSmsSubscriber(WithDrawPresenter presenter, String sendType, String countryCode) {
        this.presenter = presenter;
        this.sendType = sendType;
        this.countryCode = countryCode;
    }

    @Override
    public void onSuccess(MessageModel model) {
        handleSms(model);
    }

    public void handleSms(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
        } else if ("3".equals(model.getSTATUS())) {
            // 表示未登陆,下线
            if (MyApplication.getInstance().isLogin()) {
                // 已登陆了,自动登录
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    // If the app has no login or auto-login is not possible, a status "3" reply is
                    // dropped with no toast.
                    AutoLogin.INSTANCE.Login(
                            new SendSmsLoginCallback(this));
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
