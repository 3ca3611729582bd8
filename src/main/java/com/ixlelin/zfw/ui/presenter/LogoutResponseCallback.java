/*
 * Handles the logout response for AppInfoPresenter. On status "0" it wipes the saved credentials
 * and the in-memory login model, and logs the chat client out; LogoutCallback then moves it to the
 * device account. It also opens LoginActivity and finishes SettingActivity 800 ms later. Any other
 * status shows the server message.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.fragment.InformationFragment;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class LogoutResponseCallback extends HttpCallback<BaseModel> {
    final AppInfoPresenter presenter;

    LogoutResponseCallback(AppInfoPresenter appInfoPresenter) {
        this.presenter = appInfoPresenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Clear the stored login data
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("codePassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            // This key is reset to a long 0 rather than an empty string like the other keys, so it
            // must be read back as a long.
            PrefsUtils.INSTANCE.put("2hour", 0L);
            PrefsUtils.INSTANCE.put("userId", "");
            InformationFragment.needReload = true;
            MyApplication.getInstance().setLogin(false);
            // The guard skips a null model or an empty list; the list is emptied in place before
            // the model reference is set to null.
            if (!(MyApplication.getInstance().getLoginModel() == null || MyApplication.getInstance().getLoginModel().getLIST().size() <= 0)) {
                MyApplication.getInstance().getLoginModel().getLIST().clear();
            }
            MyApplication.getInstance().setLoginModel(null);
            // The chat logout runs asynchronously, so LoginActivity may already be open before the
            // chat client has left the user account.
            EMClient.getInstance().logout(true, new LogoutCallback(this));
            Intent intent = new Intent();
            // fromPager names MainActivity as the page the login screen was opened from.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(this.presenter.getActivity(), LoginActivity.class);
            this.presenter.mContext.startActivity(intent);
            // The delay lets LoginActivity start before SettingActivity is finished by class name.
            AppUtils.runOnUIDelayed(new SettingActivityDelayRunnable(this), 800L);
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, model.getMSG());
    }

    @Override
    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    @Override
    public void onFinish() {
    }
}
