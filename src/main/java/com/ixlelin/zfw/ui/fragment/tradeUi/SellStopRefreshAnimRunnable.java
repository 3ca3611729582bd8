/*
 * Stops the sell fragment's refresh-icon animation when run. It reads imgRefresh directly, so the
 * view must still be bound when the delayed task fires.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

class SellStopRefreshAnimRunnable implements Runnable {
  final SellRefreshPriceCallback refreshCallback;

  SellStopRefreshAnimRunnable(SellRefreshPriceCallback refreshCallback) {
    this.refreshCallback = refreshCallback;
  }

  @Override
  public void run() {
    this.refreshCallback.sellFragment.imgRefresh.clearAnimation();
  }
}
