/*
 * Loads account status flags into SettingActivity. onSuccess casts the reply to CheckModel and
 * calls handleCheckResult, which branches on STATUS: "0" copies four pay flags onto the activity,
 * "3" may start AutoLogin, and anything else shows MSG as a toast.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class SettingCheckCallback extends HttpCallback {

  final SettingActivity activity;

  SettingCheckCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object o) {
    CheckModel model = (CheckModel) o;
    handleCheckResult(model);
  }

  @Override public void onFailure(int errorNo, String strMsg) {

  }

  @Override public void onFinish() {

  }

  public void handleCheckResult(CheckModel model) {
    if ("0".equals(model.getSTATUS())) {
      // All four flags come from the first LIST entry; an empty LIST makes get(0) throw
      // IndexOutOfBoundsException.
      activity.payActivationStatus = model.getLIST().get(0).getPayActivationStatus();
      activity.payCertificationStatus = model.getLIST().get(0).getPayCertificationStatus();
      activity.payBankcardStatus = model.getLIST().get(0).getPay_bankcard_status();
      activity.payPasswordStatus = model.getLIST().get(0).getPay_password_status();
    } else if ("3".equals(model.getSTATUS())) {
      // AutoLogin runs only when a user is logged in and autoLoginAlbe allows it; its callback
      // then calls requestAccountInfo, and otherwise status "3" is ignored.
      if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
        // 调用刷新TOKEN的方法
        AutoLogin.INSTANCE.Login(new SettingAutoLoginCallback(SettingCheckCallback.this));

      }
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
