/*
 * When the pay field reports a completed password, submits a sell entrustment for the activity's
 * code, price and time through its TradePresenter.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

class ConfirmSellPayListener implements PayEditText.OnInputFinishedListener {
  final ConfimSellActivity activity;

  ConfirmSellPayListener(ConfimSellActivity target) {
    activity = target;
  }

  @Override public void onInputFinished(String password) {
    // If checkInput fails, the finished input is dropped and nothing is sent.
    if (activity.checkInput()) {
      // Logged-out users get no request; the password leaves here only as its MD5 hash.
      if (MyApplication.getInstance().isLogin()){
        ((TradePresenter) activity.presenter)
                .entrustSell (activity.code, activity.mPrice, activity.mTime, Md5Utils.MD5(password));
      }
    }
  }
}
