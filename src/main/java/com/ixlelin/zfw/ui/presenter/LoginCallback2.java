/*
 * Handles the server's reply to a phone and password login made through AccountPresenter. On
 * status "0" it marks the app as logged in, saves the credentials and user fields to preferences,
 * binds push, makes sure the chat service runs, signs into the IM client, notifies the price
 * screen and opens the next activity. If an IM session already exists, it logs out first through
 * ImLogoutCallback, which then logs in again; otherwise it logs in directly through
 * ImLoginCallback2. Any other status shows the server's message, and transport failures go to the
 * owner's failure handler.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.HXChatService;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class LoginCallback2 extends HttpCallback<LoginModel> {
    final AccountPresenter owner;
    final String password;
    final String phone;
    final String targetClassName;

    LoginCallback2(AccountPresenter owner, String password, String phone, String targetClassName) {
        this.owner = owner;
        this.password = password;
        this.phone = phone;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onSuccess(LoginModel response) {
        owner.getActivity().hideLoading();
        if ("0".equals(response.getSTATUS())) {
            MyApplication.getInstance().setLogin(true);

            PrefsUtils.INSTANCE.put("userPassword", password);
            PrefsUtils.INSTANCE.put("userTel", phone);
            MyApplication.getInstance().setLoginModel(response);

            owner.bindJPush();

            ToastUtils.showShort(owner.mContext, "注册成功");

            // User fields are stored only when the response carries a user object, but the login
            // flag and credentials above are saved either way.
            if (response.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", response.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", response.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", response.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", response.getOBJECT().getUserEasemobId());
            }

            // 判断服务是否运行
            if (!owner.isServiceRunning(owner.getActivity(), "com.ixlelin.zfw.ui.activity.chat.HXChatService")) {
                owner.mContext.startService(new Intent(owner.mContext, HXChatService.class));
            }
            // An earlier IM session is logged out first so the new login uses this account;
            // ImLogoutCallback then signs in with the same response.
            if (EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().logout(true, new ImLogoutCallback(this, response));
            } else if (response.getOBJECT() != null) {
                EMClient.getInstance().login(response.getOBJECT().getUserEasemobId(), response.getOBJECT().getUserEasemobPassword(), new ImLoginCallback2(this));
            }
            // The static handler is null until the price screen sets it, so the refresh message is
            // sent only when one exists.
            if (PriceFragment.handler != null) {
                PriceFragment.handler.sendEmptyMessage(1);
            }

            Intent intent = new Intent();

            // A class name supplied by the caller chooses the activity to open; with none,
            // MainActivity is used.
            if (!StringUtils.isEmpty(targetClassName)) {
                Class targetClass = null;
                try {
                    targetClass = Class.forName(targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(owner.mContext, targetClass);
            } else {
                intent.setClass(owner.mContext, MainActivity.class);
            }

            // The intent goes to OpenTargetRunnable, which runs on the UI thread 400 ms later,
            // after the service, IM and price steps above have started.
            AppUtils.runOnUIDelayed(new OpenTargetRunnable(this, intent), 400);
        } else {
            ToastUtils.showShort(owner.mContext, response.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // 错误
        owner.handleFailure(code, error);
    }

    @Override
    public void onFinish() {
    }
}
