/*
 * Handles the sell fragment's quote response. Status "0" applies the model to the fragment. Status
 * "3" attempts automatic re-login when the user is logged in and AutoLogin allows it, and then
 * reloads the price detail. Any other status shows the server message as a toast. onFinish stops
 * the refresh icon's animation 300 ms later through AppUtils.runOnUIDelayed.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class SellRefreshPriceCallback extends HttpCallback {
  final SellFragment sellFragment;

  SellRefreshPriceCallback(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  public void handleRefreshPrice(RefreshPriceModel model) {
    if ("0".equals(model.getSTATUS())) {
      this.sellFragment.applyPriceModel(model);
      return;
    }
    if ("3".equals(model.getSTATUS())) {
      if ((MyApplication.getInstance().isLogin()) && (AutoLogin.INSTANCE.autoLoginAlbe()))
        AutoLogin.INSTANCE.Login(new SellAutoLoginCallback(this));
      return;
    }
    ToastUtils.showShort(this.sellFragment.getContext(), model.getMSG());
  }

  @Override
  public void onFailure(int code, String message) {
  }

  @Override
  public void onFinish() {
    AppUtils.runOnUIDelayed(new SellStopRefreshAnimRunnable(this), 300L);
  }

  @Override
  public void onSuccess(Object result) {
    // The unchecked cast throws ClassCastException if the result is not a RefreshPriceModel.
    handleRefreshPrice((RefreshPriceModel) result);
  }
}
