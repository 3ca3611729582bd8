/*
 * Handles the server's reply to an Alipay recharge order for RechargeActivity, routing on the
 * model's STATUS: "0" pays through the Alipay SDK on a new thread, "3" logs in again and then
 * retries, and any other value toasts the server message. Failures reach the activity's handler as
 * a what-2 message, and onFinish re-enables the recharge button and hides loading.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.os.Message;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.AliPayModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class AliPayCallback extends HttpCallback {
    final RechargeActivity activity;

    AliPayCallback(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(Object o) {
        payWithAliPay((AliPayModel) o);
    }

    @Override
    public void onFailure(int errno, String strMsg) {
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

    public void payWithAliPay(AliPayModel model) {
        if ("0".equals(model.getSTATUS())) {
            // PayTask.pay blocks until the user leaves the payment screen, so it is kept off the
            // thread that delivered this reply.
            Runnable payRunnable = new AliPayRunnable(this, model);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if(AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AliPayAutoLoginCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", RechargeActivity.class.getName());
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(activity.context, model.getMSG());
        }
    }

    @Override
    public void onFinish() {
        activity.rechargeAmountButton.setClickable(true);
        activity.hideLoading();
    }
}
