/*
 * When the pay field reports a finished entry, places a buy order through the activity's presenter
 * cast to TradePresenter, using productCode, unitPrice, mTime and the MD5 of the entered password.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

class ConfimBuyPasswordListener implements PayEditText.OnInputFinishedListener {

  final ConfimBuyActivity activity;

  ConfimBuyPasswordListener(ConfimBuyActivity activity) {
    this.activity = activity;
  }

  @Override public void onInputFinished(String psw) {
    // Both validateInput and a logged-in session are required; if either check fails, the entered
    // password is dropped without any message.
    if (activity.validateInput()) {
      if (MyApplication.getInstance().isLogin()) {
        ((TradePresenter) activity.presenter).entrustBuy(activity.productCode,
            activity.unitPrice, activity.mTime, Md5Utils.MD5(psw));
      }
    }
  }
}
