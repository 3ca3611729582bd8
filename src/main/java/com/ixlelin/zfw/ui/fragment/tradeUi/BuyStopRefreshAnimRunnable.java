/*
 * Stops the buy fragment's refresh-icon animation when run. If imgRefresh is null by the time the
 * delayed task fires, the call is skipped.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

class BuyStopRefreshAnimRunnable implements Runnable {
  final BuyRefreshPriceCallback refreshCallback;

  BuyStopRefreshAnimRunnable(BuyRefreshPriceCallback refreshCallback) {
    this.refreshCallback = refreshCallback;
  }

  @Override
  public void run() {
    if (this.refreshCallback.fragment.imgRefresh != null)
      this.refreshCallback.fragment.imgRefresh.clearAnimation();
  }
}
