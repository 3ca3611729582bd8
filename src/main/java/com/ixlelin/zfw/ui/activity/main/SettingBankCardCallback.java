/*
 * On a STATUS "0" reply, shows a dialog saying identity details are needed before bank cards can
 * be viewed. Its cancel and confirm listeners receive this callback so they can reach the
 * activity. Other statuses, failures and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class SettingBankCardCallback extends HttpCallback<BaseModel> {

  final SettingActivity activity;

  SettingBankCardCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseModel ba) {
    if ("0".equals(ba.getSTATUS())) {

      CustomDialog.Builder builder = new CustomDialog.Builder(activity);
      builder.setMessage("需要补充身份信息才能查看银行卡。");
      builder.setRelationShip(false);
      // Cancel reloads account info after dismissing, while confirm opens identity verification
      // instead.
      builder.setNegativeButton("取消", new SettingBankCardCancelListener(this));
      builder.setPositiveButton("确定", new SettingBankCardConfirmListener(this));
      builder.create().show();
    }
  }

  @Override public void onFailure(int errorNo, String strMsg) {

  }

  @Override public void onFinish() {

  }
}
