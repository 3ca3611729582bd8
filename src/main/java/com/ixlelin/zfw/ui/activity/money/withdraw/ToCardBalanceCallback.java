/*
 * Handles the balance query that ToCardFragment starts in onResume. On success it casts the
 * response to SetSinaModel and either fills the balance and accumulated-interest views or toasts
 * the server message. Failure and finish do nothing, so the "0.00" placeholder stays.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ToCardBalanceCallback extends HttpCallback {
  final ToCardFragment fragment;

  ToCardBalanceCallback(ToCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(Object response) {
    showBalance((SetSinaModel) response);
  }

  @Override public void onFailure(int code, String msg) {
  }

  @Override public void onFinish() {
  }

  public void showBalance(SetSinaModel resultInfo) {
    // A STATUS of "0" counts as success; the balance text set here is parsed with Float.parseFloat
    // by the fragment's transfer checks, so it must be plain numeric text.
    if ("0".equals(resultInfo.getSTATUS())) {
      fragment.sinaYue.setText(resultInfo.getOBJECT().getResult());
      fragment.sinaTotalRecive.setText("累计余额利息收益  " + resultInfo.getOBJECT().getBonus());
    } else
      ToastUtils.showShort(fragment.getContext(), resultInfo.getMSG());
  }
}
