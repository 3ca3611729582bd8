/*
 * Handles the reply to an SMS code request from ChangeLoginActivity. On STATUS "0" it shows a
 * toast and starts a fresh countdown on the activity; on any other status or a network failure it
 * shows the returned message.
 */
package com.ixlelin.zfw.ui.activity.login;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MessageModel;
import com.ixlelin.zfw.utils.ToastUtils;

// 短信验证码回调
class SmsCodeCallback extends HttpCallback {
        final ChangeLoginActivity activity;

        SmsCodeCallback(ChangeLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object result) {
            MessageModel messageModel = (MessageModel) result;
            showSendCodeResult(messageModel);
        }

        public void showSendCodeResult(MessageModel messageModel) {
            if ("0".equals(messageModel.getSTATUS())) {// 短信验证码发送成功
                ToastUtils.showShort(activity, "发送短信成功");
                // 重新开始60秒
                activity.countDownTimer = activity.new SmsCountDownTimer(60000, 1000);
                activity.countDownTimer.start();
            } else { // 短信验证码发送失败
                // 错误提示
                ToastUtils.showShort(activity, messageModel.getMSG());
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            ToastUtils.showShort(activity, strMsg);
        }

        @Override
        public void onFinish() {

        }
    }
