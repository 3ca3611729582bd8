/*
 * Handles the server's reply to a registration sent through RegisterClickListener, whose owner
 * presenter provides the context, loading view and helpers. A status "0" reply marks the user as
 * logged in and stores md5Password, the phone number and the profile. It also binds push, starts
 * the chat service if needed, and swaps the chat session through RegisterChatLogoutCallback or
 * RegisterChatLoginCallback. The registered flag links onSuccess to onFinish, so navigation is
 * built only after a successful registration and is handed to RegisterActivityRedirect 400 ms
 * later.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.HXChatService;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class RegisterResultCallback extends HttpCallback<LoginModel> {
    final RegisterClickListener owner;
    final String md5Password;
    /**
     * Set only by a status "0" reply; while it is false, onFinish returns without navigating.
     */
    private boolean registered;

    RegisterResultCallback(RegisterClickListener owner, String md5Password) {
        this.owner = owner;
        this.md5Password = md5Password;
    }

    @Override
    public void onSuccess(LoginModel loginModel) {
        // Loading is hidden at the start of onSuccess, so it is hidden for every status, not only
        // for success.
        owner.owner.getActivity().hideLoading();
        if ("0".equals(loginModel.getSTATUS())) {
            MyApplication.getInstance().setLogin(true);
            registered = true;
            // 保存登录信息第本地
            PrefsUtils.INSTANCE.put("userPassword", md5Password);
            PrefsUtils.INSTANCE.put("userTel", owner.phone);
            MyApplication.getInstance().setLoginModel(loginModel);

            // 注册极光
            owner.owner.bindJPush();

            ToastUtils.showShort(owner.owner.mContext, "注册成功");

            // Unlike the login path, brokerNo is not stored here; the profile keys are written
            // only when a user object is present.
            if (loginModel.getOBJECT() != null) {
                // 保存个人信息
                PrefsUtils.INSTANCE.put("userId", loginModel.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", loginModel.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", loginModel.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", loginModel.getOBJECT().getUserEasemobId());
            }

            if (!owner.owner.isServiceRunning(owner.owner.getActivity(),
                    "com.ixlelin.zfw.ui.activity.chat.HXChatService")) {
                owner.owner.mContext.startService(new Intent(owner.owner.mContext,
                        HXChatService.class));
            }

            // 首先退出之前登录的账号
            if (EMClient.getInstance().isLoggedInBefore()) {
                // With an earlier session, the logout runs first and RegisterChatLogoutCallback
                // logs in the new account after it succeeds. With no earlier session and no user
                // object, no chat login happens.
                EMClient.getInstance().logout(true, new RegisterChatLogoutCallback(this,
                        loginModel));
            } else if (loginModel.getOBJECT() != null) {
                // 登录环信账号
                EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(),
                        loginModel.getOBJECT().getUserEasemobPassword(), new RegisterChatLoginCallback(this));
            }

        } else {
            ToastUtils.showShort(owner.owner.mContext, loginModel.getMSG());

        }

    }

    @Override
    public void onFailure(int error, String msg) {
        // A transport failure leaves registered false, so onFinish does nothing afterwards.
        owner.owner.handleFailure(error, msg);

    }


    @Override
    public void onFinish() {
        if (!registered) {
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

        } else {
            in.setClass(owner.owner.mContext, MainActivity.class);
        }

        // The start is delayed 400 ms on the UI thread, and RegisterActivityRedirect receives both
        // this callback and the prepared intent.
        AppUtils.runOnUIDelayed(new RegisterActivityRedirect(this, in), 400);
    }
}
