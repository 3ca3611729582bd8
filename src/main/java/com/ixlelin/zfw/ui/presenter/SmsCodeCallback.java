/*
 * Handles the reply to an SMS code request. A "0" status shows a success toast, then creates and
 * starts a RegisterCodeTimer on the presenter. Any other status shows the server's message, and
 * failures go to the presenter's handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SmsCodeCallback extends HttpCallback {
    final RegisterPresenter presenter;

    SmsCodeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The raw callback type delivers an Object, so a reply of any other type throws
        // ClassCastException here.
        MessageModel messageModel = (MessageModel) o;
        showSmsResult(messageModel);
    }

    public void showSmsResult(MessageModel messageModel) {
        if ("0".equals(messageModel.getSTATUS())) {
            // 验证码发送成功
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
            // Stored on the presenter before start, as an inner-class instance bound to that
            // presenter.
            presenter.registerTimer = presenter.new RegisterCodeTimer(60000, 1000);
            presenter.registerTimer.start();
        } else {
            ToastUtils.showShort(presenter.mContext, messageModel.getMSG());
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        presenter.handleFailure(error, msg);
    }

    @Override
    public void onFinish() {
    }

}
