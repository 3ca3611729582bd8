/*
 * Handles the SMS request result. STATUS "0" toasts success and starts a new 60-second countdown
 * with one-second ticks. Other statuses toast the server message, and transport failures go to the
 * presenter's shared handler.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SendCodeCallback extends HttpCallback {
    final AccountPresenter owner;

    SendCodeCallback(AccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object model) {
        handleSendResult((MessageModel) model);
    }

    public void handleSendResult(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(owner.mContext, "发送短信成功");
            // Builds a new inner CodeTimer bound to the owner and stores it in the owner's timer
            // field before starting it.
            owner.timer = owner.new CodeTimer(60000, 1000);
            owner.timer.start();
        } else {
            ToastUtils.showShort(owner.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        owner.handleFailure(code, error);
    }

    @Override
    public void onFinish() {
    }
}
