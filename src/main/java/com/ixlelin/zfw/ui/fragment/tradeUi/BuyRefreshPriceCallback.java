/*
 * Handles the buy fragment's quote response. Status "0" binds the quote to the fragment. Status
 * "3" attempts automatic re-login when the user is logged in and AutoLogin allows it, and the
 * quote is then requested again. Any other status shows the server's message as a toast. onFinish
 * schedules the refresh icon's animation to stop 300 ms later through AppUtils.runOnUIDelayed.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class BuyRefreshPriceCallback extends HttpCallback {
  final BuyFragment fragment;

  BuyRefreshPriceCallback(BuyFragment fragment) {
    this.fragment = fragment;
  }

  public void handleRefreshPrice(RefreshPriceModel model) {
    if ("0".equals(model.getSTATUS())) {
      this.fragment.bindQuote(model);
      return;
    }
    if ("3".equals(model.getSTATUS())) {
      if ((MyApplication.getInstance().isLogin()) && (AutoLogin.INSTANCE.autoLoginAlbe()))
        AutoLogin.INSTANCE.Login(new BuyAutoLoginCallback(this));
      return;
    }
    ToastUtils.showShort(this.fragment.getContext(), model.getMSG());
  }

  @Override
  public void onFailure(int code, String message) {
  }

  @Override
  public void onFinish() {
    AppUtils.runOnUIDelayed(new BuyStopRefreshAnimRunnable(this), 300L);
  }

  @Override
  public void onSuccess(Object result) {
    // The cast is unchecked, so a result of any other type throws ClassCastException here.
    handleRefreshPrice((RefreshPriceModel) result);
  }
}
