/*
 * Handles the server's login response for RegisterPresenter. On status 0 it records the login in
 * the application and in preferences, flags dependent screens, makes sure the chat service is
 * running, signs in to the chat client, and then opens the target screen after a 400 ms delay. If
 * an earlier chat session exists, it logs out first and ChatLogoutCallback does the login. Status
 * 7 switches the view into code entry with a countdown, and any other status shows the server's
 * message. Network failures go to the presenter's shared handler.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.HXChatService;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.InformationFragment;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.api.HttpCallback;

class LoginCallback extends HttpCallback<LoginModel> {
    final String password;
    final RegisterPresenter presenter;
    final String targetActivity;

    LoginCallback(RegisterPresenter presenter, String password, String targetActivity) {
        this.presenter = presenter;
        this.password = password;
        this.targetActivity = targetActivity;
    }

    public void onSuccess(LoginModel model) {
        // Loading is hidden before the status is checked, so every status branch clears it.
        this.presenter.getActivity().hideLoading();
        if("0".equals(model.getSTATUS())) {
            MyApplication.getInstance().setLogin(true);
            this.presenter.bindJPush();
            PrefsUtils.INSTANCE.put("userPassword", this.password);
            PrefsUtils.INSTANCE.put("userTel", this.presenter.userTel);
            // A stored codePassword is cleared on every successful password login.
            PrefsUtils.INSTANCE.put("codePassword", "");
            MyApplication.getInstance().setLoginModel(model);
            DepositoryFragment.needRefresh = true;
            InformationFragment.needReload = true;
            // User fields are stored only when OBJECT is present, and the direct chat login below
            // has the same condition.
            if(model.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
                PrefsUtils.INSTANCE.put("brokerNo", model.getOBJECT().getBrokerNo());
            }

            boolean mServiceRunning = this.presenter.isServiceRunning(this.presenter.getActivity(), "com.ixlelin.zfw.ui.activity.chat.HXChatService");
            if(!mServiceRunning) {
                this.presenter.mContext.startService(new Intent(this.presenter.mContext, HXChatService.class));
            }

            // An existing chat session is logged out first so that its callback can log in with
            // the new credentials. Otherwise the login is done directly.
            if(EMClient.getInstance().isLoggedInBefore()) {
                EMClient.getInstance().logout(true, new ChatLogoutCallback(this, model));
            } else if(model.getOBJECT() != null) {
                EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new ChatLoginCallback(this));
            }

            if(PriceFragment.handler != null) {
                PriceFragment.handler.sendEmptyMessage(1);
            }

            Intent intent = new Intent();
            // targetActivity holds a fully qualified class name that is loaded by reflection. When
            // it is empty, the screen falls back to MainActivity.
            if(!StringUtils.isEmpty(this.targetActivity)) {
                Class close = null;

                try {
                    close = Class.forName(this.targetActivity);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                intent.setClass(this.presenter.mContext, close);
            } else {
                intent.setClass(this.presenter.mContext, MainActivity.class);
            }

            AppUtils.runOnUIDelayed(new StartActivityRunnable(this, intent), 400L);
        } else if("7".equals(model.getSTATUS())) {
            this.presenter.codeSent = true;
            this.presenter.getView().getCodeLayout().setVisibility(View.VISIBLE);
            // The countdown runs for 60000 ms with 1000 ms ticks, which is sixty one-second ticks.
            this.presenter.loginTimer = this.presenter.new LoginCodeTimer(60000L, 1000L);
            this.presenter.loginTimer.start();
            this.presenter.getView().getFourthEditText().setFocusable(true);
            this.presenter.getView().getFourthEditText().requestFocus();
        } else {
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }

    }

    /**
     * Failures are passed on to the presenter's shared handler.
     */
    public void onFailure(int i, String msg) {
        this.presenter.handleFailure(i, msg);
    }

    public void onFinish() {
    }
}
