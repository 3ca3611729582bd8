/*
 * Handles the reply to the code-check request. On STATUS "0" it opens SetPayPasswordActivity with
 * the trimmed typed code as "smsCode" and schedules DelayedNavigateRunnable to pop the current
 * screen 800 ms later. On "3" with a logged-in user it re-logs in, and VerifyRetryCallBack repeats
 * verifyCode. Other statuses toast the server message, and failures go to handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class VerifyCodeCallBack extends HttpCallback<BaseModel> {
    final ForgetPayPwdPresenter presenter;

    VerifyCodeCallBack(ForgetPayPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            // Scheduled before the new screen starts, but it fires 800 ms later, after
            // startActivity below has already run.
            AppUtils.runOnUIDelayed(new DelayedNavigateRunnable(VerifyCodeCallBack.this), 800L);
            Intent intent = new Intent();
            // The code is read again from the input at reply time rather than taken from the
            // request that was sent.
            intent.putExtra("smsCode",presenter.getView().getInputEditText().getText().toString().trim());
            intent.setClass(presenter.mContext, SetPayPasswordActivity.class);
            presenter.mContext.startActivity(intent);
        } else if ("3".equals(data.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new VerifyRetryCallBack(VerifyCodeCallBack.this));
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
