/*
 * Handles the server reply to a change-pay-password request made from the account management
 * screen. A reply with STATUS "0" and a non-empty result opens WebViewActivity with that result as
 * the page URL. Any other status shows the server message as a short toast, and onFinish hides the
 * activity's loading indicator.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ManagerAccountChangePayPwdCallback extends HttpCallback {
  final ManagerAccountActivity activity;

  ManagerAccountChangePayPwdCallback(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object data) {
    handleResult((SetSinaModel) data);
  }

  @Override public void onFailure(int code, String msg) {

  }

  @Override public void onFinish() {
    activity.hideLoading();
  }

  public void handleResult(SetSinaModel model) {
    // "0" is the success code. Because the constant is the receiver of equals, a null STATUS takes
    // the toast branch and does not throw.
    if ("0".equals(model.getSTATUS())) {
      // An empty result opens nothing. A null result passes this check and goes into the Intent as
      // it is.
      if (!"".equals(model.getOBJECT().getResult())) {
        Intent intent = new Intent();
        // These extra keys have to match the ones WebViewActivity reads, or the page opens without
        // its URL or title.
        intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
        intent.putExtra("isGone", "1");
        intent.putExtra("roadlineThemeTitle", "修改支付密码");
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
      }
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
