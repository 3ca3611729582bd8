/*
 * Handles the reply to a password reset sent through ResetClickListener2. A status "0" reply sets
 * resetSucceeded, hides loading, stores md5Password and the phone number, updates the app's login
 * model, and swaps the chat session through ResetChatLogoutCallback or ResetChatLoginCallback.
 * Status "3" retries through AutoLogin, and any other status shows the server message. onFinish
 * navigates only after a successful reset, to the named target class or to MainActivity, after 400
 * ms.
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

class ResetResultCallback extends HttpCallback<LoginModel> {
    final ResetClickListener2 owner;
    final String md5Password;
    /**
     * Set only by a status "0" reply; onFinish reads it to decide whether to navigate.
     */
    boolean resetSucceeded;

    ResetResultCallback(ResetClickListener2 owner, String md5Password) {
        this.owner = owner;
        this.md5Password = md5Password;
    }

    @Override
    public void onSuccess(LoginModel loginModel) {
        if ("0".equals(loginModel.getSTATUS())) {
            resetSucceeded = true;
            owner.owner.getActivity().hideLoading();
            MyApplication.getInstance().setLogin(true);
            // 保存登录信息第本地
            PrefsUtils.INSTANCE.put("userPassword", md5Password);
            PrefsUtils.INSTANCE.put("userTel", owner.phone);
            ToastUtils.showShort(owner.owner.mContext, "修改成功");
            // Unlike the login and register paths, no profile fields or push binding are written
            // here; only the password, phone and login model change.
            MyApplication.getInstance().setLoginModel(loginModel);

            // 首先退出之前登录的账号
            if (EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().logout(true, new ResetChatLogoutCallback(this,
                        loginModel));
            } else if (loginModel.getOBJECT() != null) {
                // 登录环信账号
                EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(),
                        loginModel.getOBJECT().getUserEasemobPassword(), new ResetChatLoginCallback(this));
            }

        } else if ("3".equals(loginModel.getSTATUS())) {
            // 隐式登录
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                // When the app is not marked as logged in, or auto-login is not allowed, a status
                // "3" reply does nothing here.
                AutoLogin.INSTANCE.Login(new LoginRetryCallBack(this));
            }
        } else {
            ToastUtils.showShort(owner.owner.mContext, loginModel.getMSG());
        }

    }

    @Override
    public void onFailure(int error, String msg) {
        // A failure leaves resetSucceeded false, so onFinish returns without navigating.
        owner.owner.handleFailure(error, msg);

    }

    @Override
    public void onFinish() {
        if (!resetSucceeded) {
            return;
        }
        Intent in = new Intent();
        if (!StringUtils.isEmpty(owner.targetClassName)) {
            Class cls = null;

            try {
                cls = Class.forName(owner.targetClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            in.setClass(owner.owner.mContext, cls);
            // Both branches wait 400 ms; a named target uses StartIntentRunnable and the
            // MainActivity fallback uses StartIntentTask2.
            AppUtils.runOnUIDelayed(new StartIntentRunnable(this, in), 400);
        } else {
            in.setClass(owner.owner.mContext, MainActivity.class);
            AppUtils.runOnUIDelayed(new StartIntentTask2(this, in), 400);
        }

    }
}
