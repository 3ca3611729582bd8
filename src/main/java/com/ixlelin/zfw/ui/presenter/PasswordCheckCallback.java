/*
 * Handles the reply to the old-password check. STATUS "0" opens UpdatePwdActivity with the old
 * password and, 800 ms later, pops the current activity. Status "3" logs in again and repeats the
 * check with the same passwords. Any other status toasts the server message. onFailure and
 * onFinish are empty, so a request failure shows nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.password.UpdatePwdActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.api.HttpCallback;

class PasswordCheckCallback extends HttpCallback<BaseModel> {
    final String oldPassword;
    final PasswordCheckPresenter presenter;
    final String newPassword;

    PasswordCheckCallback(PasswordCheckPresenter presenter, String oldPassword, String newPassword) {
        this.presenter = presenter;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public void onSuccess(BaseModel model) {
        if("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            intent.setClass(this.presenter.mContext, UpdatePwdActivity.class);
            intent.putExtra("oldpsw", this.oldPassword);
            this.presenter.mContext.startActivity(intent);
            AppUtils.runOnUIDelayed(new OpenPasswordPageRunnable(this), 800L);
        } else if("3".equals(model.getSTATUS())) {
            // Status "3" does nothing at all when the user is not logged in or auto-login is not
            // possible.
            if(MyApplication.getInstance().isLogin()) {
                if(AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new PasswordCheckRetryCallback(this));
                }
            }
        } else {
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }

    }

    public void onFailure(int i, String msg) {
    }

    public void onFinish() {
    }
}
