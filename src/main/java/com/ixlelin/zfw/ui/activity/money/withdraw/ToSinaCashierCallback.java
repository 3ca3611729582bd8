/*
 * Handles the sinaWithdraw response started from ToCardFragment's touser button. When STATUS is
 * "0" and the result is non-empty, it opens WebViewActivity titled "收银台" and passes the result as
 * the content extra. Other statuses toast the server message, and failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToSinaCashierCallback extends HttpCallback {
  final ToCardFragment fragment;

  ToSinaCashierCallback(ToCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(Object response) {
    openCashier((SinaModel) response);
  }

  @Override public void onFailure(int code, String msg) {
  }

  @Override public void onFinish() {
  }

  public void openCashier(SinaModel sinaModelInfo) {


    if ("0".equals(sinaModelInfo.getSTATUS())) {
      // A success status with an empty result opens nothing and shows no message.
      if (!"".equals(sinaModelInfo.getOBJECT().getResult())) {
        Intent intent = new Intent();
        intent.putExtra("content", sinaModelInfo.getOBJECT().getResult());
        intent.putExtra("roadlineThemeTitle", "收银台");
        intent.setClass(fragment.getActivity(),
            WebViewActivity.class);
        fragment.startActivity(intent);
      }
    } else {
      ToastUtils.showShort(fragment.getContext(), sinaModelInfo.getMSG());
    }
  }
}
