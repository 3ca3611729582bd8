/*
 * Sell-side quote callback: on status "0" it hands the model to updateFromModel, and otherwise it
 * toasts the server message. Unlike SellRefreshPriceCallback, it never tries to re-login and does
 * nothing on finish or failure.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SellRefreshPriceCallbackSimple extends HttpCallback {
  final SellFragment sellFragment;

  SellRefreshPriceCallbackSimple(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  public void handleRefreshPrice(RefreshPriceModel model) {
    if ("0".equals(model.getSTATUS())) {
      this.sellFragment.updateFromModel(model);
      return;
    }
    ToastUtils.showShort(this.sellFragment.getContext(), model.getMSG());
  }

  @Override
  public void onFailure(int code, String message) {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onSuccess(Object result) {
    handleRefreshPrice((RefreshPriceModel) result);
  }
}
