/*
 * After automatic re-login completes, asks the buy fragment to fetch its quote again. The fragment
 * is reached through the refresh callback that created this object.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.utils.AutoLogin;

class BuyAutoLoginCallback implements AutoLogin.AutoCallBack {
  final BuyRefreshPriceCallback refreshCallback;

  BuyAutoLoginCallback(BuyRefreshPriceCallback refreshCallback) {
    this.refreshCallback = refreshCallback;
  }

  @Override
  public void callBack() {
    this.refreshCallback.fragment.refreshQuote();
  }
}
