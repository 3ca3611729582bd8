/*
 * After automatic re-login finishes, reloads the sell fragment's price detail. The fragment is
 * reached through the refresh callback that created this object.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.utils.AutoLogin;

class SellAutoLoginCallback implements AutoLogin.AutoCallBack {
  final SellRefreshPriceCallback refreshCallback;

  SellAutoLoginCallback(SellRefreshPriceCallback refreshCallback) {
    this.refreshCallback = refreshCallback;
  }

  @Override
  public void callBack() {
    this.refreshCallback.sellFragment.loadPriceDetail();
  }
}
