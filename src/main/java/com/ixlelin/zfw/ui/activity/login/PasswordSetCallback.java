/*
 * Handles the server's answer to setting or changing the login password for ChangeLoginActivity. A
 * STATUS of "0" stores the password it was built with in preferences, picks the toast from the
 * cached user's password flag and closes the screen. Any other status, or a transport failure,
 * only shows the message.
 */
package com.ixlelin.zfw.ui.activity.login;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 设置登陆密码回调
 */
class PasswordSetCallback extends HttpCallback<LoginModel> {
        final ChangeLoginActivity activity;
        /** The MD5 of the new password, kept for the automatic logins that follow. */
        final String password;

        PasswordSetCallback(ChangeLoginActivity activity, String password) {
            this.activity = activity;
            this.password = password;
        }

        @Override
        public void onSuccess(LoginModel model) {
            // Only STATUS "0" counts as success; any other value shows the server's MSG and leaves
            // the screen open.
            if ("0".equals(model.getSTATUS())) {// 设置登陆密码成功
                PrefsUtils.INSTANCE.put("userPassword", password);
                // A flag of "0" means the cached user already had a password, so this was a
                // change. Otherwise the flag is set to "0" here, so a later success is reported as
                // a change.
                if ("0".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPasswordFlag())) {
                    ToastUtils.showShort(activity, "修改登陆密码成功");
                } else {
                    ToastUtils.showShort(activity, "设置登陆密码成功");
                    MyApplication.getInstance().getLoginModel().getOBJECT().setUserPasswordFlag("0");
                }

                // The screen closes only on success; failures leave it open so the user can try
                // again.
                activity.finish();
            } else {// 设置登陆密码失败
                // 错误提示
                ToastUtils.showShort(activity, model.getMSG());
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
