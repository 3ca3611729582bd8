/*
 * When the reply has STATUS "0", shows a two-button CustomDialog asking the user to add identity
 * details. Cancel reloads the account status, and confirm opens VerifyPersonActivity. Both button
 * listeners reach the activity through this callback's activity field. Replies with any other
 * status, failures and onFinish do nothing here.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ManagerAccountRealNameCallback extends HttpCallback<BaseModel> {
  final ManagerAccountActivity activity;

  ManagerAccountRealNameCallback(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(BaseModel data) {
    if ("0".equals(data.getSTATUS())) {
      /*
       * 弹出未实名认证弹框
       */
      CustomDialog.Builder builder = new CustomDialog.Builder(activity);
      builder.setMessage("需要补充身份信息才能使用新浪账户。");
      builder.setRelationShip(false);
      // The cancel and confirm listeners are given this callback rather than the activity and read
      // callback.activity when clicked.
      builder.setNegativeButton("取消", new ManagerAccountRealNameCancelListener(this));
      builder.setPositiveButton("确定",
          new ManagerAccountRealNameConfirmListener(this));
      builder.create().show();
    }
  }

  @Override public void onFailure(int code, String msg) {

  }

  @Override public void onFinish() {

  }
}
