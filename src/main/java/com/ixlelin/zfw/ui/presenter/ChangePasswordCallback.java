/*
 * Handles the login-model response of an AccountPresenter request. On status "0" it saves the
 * credentials, marks the app as logged in, switches the chat client to the account held in the new
 * model and opens the target activity after a delay. On status "3" it runs AutoLogin, which then
 * calls loginUser again through AutoLoginRetryCallback. Any other status shows the server message
 * as a toast.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class ChangePasswordCallback extends HttpCallback<LoginModel> {
    final AccountPresenter presenter;
    /**
     * The success path stores password and phone, and the retry callbacks read phone, code and
     * targetClassName to resend loginUser.
     */
    final String password;
    final String phone;
    final String targetClassName;
    final String code;

    ChangePasswordCallback(AccountPresenter accountPresenter, String str, String str2, String str3, String str4) {
        this.presenter = accountPresenter;
        this.password = str;
        this.phone = str2;
        this.targetClassName = str3;
        this.code = str4;
    }

    @Override
    public void onSuccess(LoginModel loginModel) {
        if ("0".equals(loginModel.getSTATUS())) {
            this.presenter.getActivity().hideLoading();
            MyApplication.getInstance().setLogin(true);
            PrefsUtils.INSTANCE.put("userPassword", this.password);
            PrefsUtils.INSTANCE.put("userTel", this.phone);
            ToastUtils.showShort(this.presenter.mContext, "修改成功");
            MyApplication.getInstance().setLoginModel(loginModel);
            // Re-login to the chat server with the account of the new login model
            if (EMClient.getInstance().isLoggedInBefore()) {
                // The new account logs in only from LogoutImCallback.onSuccess, so the login never
                // starts before the old session's logout has finished.
                EMClient.getInstance().logout(true, new LogoutImCallback(this, loginModel));
            } else {
                EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(), loginModel.getOBJECT().getUserEasemobPassword(), new ImLoginFallbackCallback(this));
            }
            Intent intent = new Intent();
            // An empty target falls back to MainActivity, so a caller passing "" lands on the main
            // screen.
            if (!StringUtils.isEmpty(this.targetClassName)) {
                Class cls = null;
                try {
                    cls = Class.forName(this.targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(this.presenter.mContext, cls);
            } else {
                intent.setClass(this.presenter.mContext, MainActivity.class);
            }
            // StartActivityRunnable2 runs on the UI thread 400 ms later; it starts the intent and
            // finishes the login and register activities.
            AppUtils.runOnUIDelayed(new StartActivityRunnable2(this, intent), 400L);
        } else if ("3".equals(loginModel.getSTATUS())) {
            // Log in again automatically, then repeat the request
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                // Reached only while the app still counts as logged in and AutoLogin allows it;
                // otherwise a status "3" response changes nothing on screen.
                AutoLogin.INSTANCE.Login(new AutoLoginRetryCallback(this));
            }
        } else {
            ToastUtils.showShort(this.presenter.mContext, loginModel.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String str) {
        // Transport failures are passed to the presenter's shared handleFailure.
        this.presenter.handleFailure(i, str);
    }

    @Override
    public void onFinish() {
    }
}
