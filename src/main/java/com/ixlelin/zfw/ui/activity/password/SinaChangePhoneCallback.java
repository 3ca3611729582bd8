/*
 * Handles the reply to a change-phone request from SinaAccountActivity. A reply with STATUS "0"
 * and a non-empty result opens WebViewActivity at that URL with a fixed title. Any other status
 * toasts the server message. onFinish hides the loading indicator.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaChangePhoneCallback extends HttpCallback {
  final SinaAccountActivity activity;

  SinaChangePhoneCallback(SinaAccountActivity activity) {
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
    // With the literal "0" as the receiver, a null STATUS is handled as a failure.
    if ("0".equals(model.getSTATUS())) {
      // The page opens only when the result is not the empty string. An empty result ends the flow
      // without any feedback.
      if (!"".equals(model.getOBJECT().getResult())) {
        Intent intent = new Intent();
        intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
        intent.putExtra("isGone", "1");
        intent.putExtra("roadlineThemeTitle", "更换新浪手机号");
        intent.setClass(activity, WebViewActivity.class);
        // The extras written above have to use the same key names that WebViewActivity reads.
        activity.startActivity(intent);
      }
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
