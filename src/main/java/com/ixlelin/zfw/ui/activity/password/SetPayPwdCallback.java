/*
 * Handles the reply to the set-password request started by ManagerAccountSetPayPwdDialogListener.
 * It reaches the activity through that listener's activity field. A reply with STATUS "0" and a
 * non-empty result opens WebViewActivity at that URL with a fixed title. Other statuses toast MSG.
 * onFinish hides the loading indicator the listener showed before subscribing.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SetPayPwdCallback extends HttpCallback {
  final ManagerAccountSetPayPwdDialogListener listener;

  SetPayPwdCallback(ManagerAccountSetPayPwdDialogListener listener) {
    this.listener = listener;
  }

  @Override public void onSuccess(Object data) {
    handleResult((SetSinaModel) data);
  }

  @Override public void onFailure(int code, String msg) {

  }

  @Override public void onFinish() {
    listener.activity.hideLoading();
  }

  public void handleResult(SetSinaModel model) {
    // Success is the string "0". A null STATUS takes the toast path because equals is called on
    // the literal.
    if ("0".equals(model.getSTATUS())) {
      // An empty result leaves the user on the current screen with no message. A null result is
      // passed on to the Intent.
      if (!"".equals(model.getOBJECT().getResult())) {
        Intent intent = new Intent();
        intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
        intent.putExtra("isGone", "1");
        intent.putExtra("roadlineThemeTitle", "设置支付密码");
        intent.setClass(listener.activity, WebViewActivity.class);
        listener.activity.startActivity(intent);
      }
    } else {
      ToastUtils.showShort(listener.activity, model.getMSG());
    }
  }
}
