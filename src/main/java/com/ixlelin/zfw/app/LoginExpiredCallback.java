/*
 * Handles the reply to the logout request sent when the account is signed in on another device. A
 * STATUS of "0" clears the stored credentials and the in-memory login state, logs out of the chat
 * client, and shows a dialog whose button leads to the login screen. Any other status only shows
 * the server message as a toast; failure and finish are ignored.
 */
package com.ixlelin.zfw.app;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

// 异地登录回调
class LoginExpiredCallback extends HttpCallback<BaseModel> {
    final DisconnectRunnable disconnectTask;
    final BaseActivity activity;

    LoginExpiredCallback(DisconnectRunnable disconnectTask, BaseActivity activity) {
        this.disconnectTask = disconnectTask;
        this.activity = activity;
    }

    @Override
    public void onSuccess(final BaseModel model) {
        // The constant comes first, so a null status takes the toast branch instead of throwing.
        if ("0".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            // "2hour" is reset with a long zero, so whatever reads it back must read a long.
            PrefsUtils.INSTANCE.put("2hour", 0l);
            PrefsUtils.INSTANCE.put("userId", "");
            MyApplication.getInstance().setLogin(false);
            if (MyApplication.getInstance().getLoginModel() != null &&
                    MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                MyApplication.getInstance().getLoginModel().getLIST().clear();
            }
            MyApplication.getInstance().setLoginModel(null);
            // The dialog below is shown right after this call. The chat logout continues in
            // LogoutCallback, which logs back in with the device chat account.
            EMClient.getInstance().logout(true, new LogoutCallback(this));
            //显示对话框重新登录
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("您的登录信息已过期,为保障账户安全,请重新登录");
            builder.setRelationShip(true);
            builder.setPositiveButton("确定", new ReLoginClickListener(this));
            CustomDialog customDialog = builder.create();
            customDialog.show();
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

}
