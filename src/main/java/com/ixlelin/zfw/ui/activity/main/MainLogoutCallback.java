/*
 * Handles a BaseModel reply for MainActivity. When STATUS is "0" it wipes the saved credentials
 * and in-memory login state, then logs the chat client out; that logout's callback logs the device
 * chat account in. It then shows a dialog whose button opens LoginActivity. Any other status shows
 * the server's MSG as a toast, and failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.hyphenate.chat.EMClient;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class MainLogoutCallback extends HttpCallback<BaseModel> {
    final MainActivity activity;

    MainLogoutCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The keys are not removed. They are overwritten with empty strings, and "2hour" with
            // a zero long.
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            PrefsUtils.INSTANCE.put("2hour", 0L);

            PrefsUtils.INSTANCE.put("userId", "");
            MyApplication.getInstance().setLogin(false);
            // The list is cleared before the model is dropped, so any code still holding that same
            // list object also sees it empty.
            if (MyApplication.getInstance().getLoginModel() != null) {
                if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                    MyApplication.getInstance().getLoginModel().getLIST().clear();
                }
            }
            MyApplication.getInstance().setLoginModel(null);

            // Passing this callback lets DeviceChatReloginCallback run the device chat login once
            // the logout finishes.
            EMClient.getInstance().logout(true, new DeviceChatReloginCallback(this));

            // The dialog is built on activity.context. setRelationShip(true) is a CustomDialog
            // option set before create().
            CustomDialog.Builder builder = new CustomDialog.Builder(activity.context);
            builder.setMessage("您的登录信息已过期,为保障账户安全,请重新登录");
            builder.setRelationShip(true);
            builder.setPositiveButton("确定", new ReLoginClickListener(this));
            builder.create().show();
        } else
            ToastUtils.showShort(activity.context, model.getMSG());
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
