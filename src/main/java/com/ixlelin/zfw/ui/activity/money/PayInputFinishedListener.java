/*
 * When pay-password input finishes, sends the MD5 hash of the entered digits to verifyPayPassword,
 * with PayPwdSubmitCallback handling the reply.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

class PayInputFinishedListener implements PayEditText.OnInputFinishedListener{
    final PayPwdConfimActivity activity;

    PayInputFinishedListener(PayPwdConfimActivity activity){
        this.activity = activity;
    }
    @Override
    public void onInputFinished(String result) {
        // Without a login the password is not sent.
        if (MyApplication.getInstance().isLogin()) {
            activity.addSubscription(ApiService2.mainService.verifyPayPassword(Md5Utils.MD5(result)), new PayPwdSubmitCallback(this));
        }
    }
}
