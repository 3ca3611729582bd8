/*
 * Handles the server's reply to the login that RegisterPresenter sends with the SMS code; the
 * presenter supplies the context, the activity and shared helpers. A status "0" reply stores the
 * code credential, phone number and profile in preferences and in MyApplication. It also binds
 * push, sets the refresh flags of DepositoryFragment and InformationFragment, and starts the chat
 * service if needed. It then swaps the chat session to the new account through ChatLogoutCallback2
 * or ChatLoginCallback2 and opens the next screen at once. Any other status shows the server
 * message, and transport failures go to the presenter.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.HXChatService;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.InformationFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class LoginSuccessCallback extends HttpCallback<LoginModel> {
    final RegisterPresenter presenter;

    /**
     * codePrefix is kept as passwordPrefix and is later joined in front of the presenter's
     * smsCode; an empty targetClassName sends the user to MainActivity.
     */
    LoginSuccessCallback(RegisterPresenter presenter, String codePrefix, String targetClassName) {
        this.presenter = presenter;
        this.passwordPrefix = codePrefix;
        this.targetClassName = targetClassName;
    }

    final String passwordPrefix;
    final String targetClassName;

    @Override
    public void onSuccess(LoginModel loginModel) {
        if ("0".equals(loginModel.getSTATUS())) {
            StringBuffer buffer = new StringBuffer();
            // For example, the prefix "p" and the code "1234" are stored as codePassword "p1234",
            // and userPassword is cleared, so the stored credential comes from the code login.
            buffer.append(passwordPrefix).append(presenter.smsCode);
            PrefsUtils.INSTANCE.put("codePassword", buffer.toString());
            PrefsUtils.INSTANCE.put("userPassword", "");
            MyApplication.getInstance().setLogin(true);

            presenter.bindJPush();

            // 保存用户信息到本地
            PrefsUtils.INSTANCE.put("userTel", presenter.phoneNumber);
            MyApplication.getInstance().setLoginModel(loginModel);
            DepositoryFragment.needRefresh = true;
            InformationFragment.needReload = true;
            // Profile keys are written only when the response carries a user object; otherwise the
            // shown code leaves their earlier values in place.
            if (loginModel.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", loginModel.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", loginModel.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", loginModel.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", loginModel.getOBJECT().getUserEasemobId());
                PrefsUtils.INSTANCE.put("brokerNo", loginModel.getOBJECT().getBrokerNo());
            }

            // HXChatService is started only if a service with that class name is not already
            // running, so a repeated login does not issue a second start.
            if (!presenter.isServiceRunning(presenter.getActivity(), "com.ixlelin.zfw.ui.activity.chat.HXChatService")) {
                presenter.mContext.startService(new Intent(presenter.mContext, HXChatService.class));
            }

            // 首先退出之前登录的账号
            if (EMClient.getInstance().isLoggedInBefore()) {
                // When a chat session already exists, it is logged out first, and
                // ChatLogoutCallback2 logs in the new account only after that logout succeeds.
                EMClient.getInstance().logout(true, new ChatLogoutCallback2(this,
                        loginModel));
            } else if (loginModel.getOBJECT() != null) {
                // 登录环信账号
                EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(),
                        loginModel.getOBJECT().getUserEasemobPassword(), new ChatLoginCallback2(this));
            }

            Intent in = new Intent();
            if (!StringUtils.isEmpty(targetClassName)) {
                Class cls = null;

                try {
                    cls = Class.forName(targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                in.setClass(presenter.mContext, cls);
            } else {
                in.setClass(presenter.mContext, MainActivity.class);
            }

            // The activity starts without waiting for the chat login callbacks, and
            // LoginActivityRedirect runs on the UI thread 800 ms later.
            presenter.mContext.startActivity(in);
            AppUtils.runOnUIDelayed(new LoginActivityRedirect(this), 800);
        } else {
            ToastUtils.showShort(presenter.mContext, loginModel.getMSG());
        }
    }

    @Override
    public void onFailure(int error, String msg) {
        presenter.handleFailure(error, msg);
    }


    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
