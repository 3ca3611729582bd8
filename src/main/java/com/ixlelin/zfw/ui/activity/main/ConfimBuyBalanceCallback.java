/*
 * Turns a balance reply into the buy screen's pay or top-up state: onSuccess casts the result to
 * MoneyManagerModel and calls handleBalanceResult, which sets needRecharge and the button and
 * panel views on the held activity, while failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;

class ConfimBuyBalanceCallback extends HttpCallback {

  final ConfimBuyActivity activity;

  ConfimBuyBalanceCallback(ConfimBuyActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object object) {
    MoneyManagerModel model = (MoneyManagerModel) object;
    handleBalanceResult(model);
  }

  @Override public void onFailure(int errorNo, String strMsg) {

  }

  @Override public void onFinish() {

  }

  public void handleBalanceResult(MoneyManagerModel model) {
    if ("0".equals(model.getSTATUS())) {
      // The required sum is unitPrice × mTime × 1.003, so price 10 and time 5 need 50.15, and a
      // purse of 50 gets the top-up state; a STATUS other than "0" leaves everything unchanged.
      if (!(Float.parseFloat(model.getOBJECT().getUserPurse()) >= (Float.parseFloat(activity.unitPrice) * Float.parseFloat(activity.mTime) * 1.003f))) {
        // 需要充值
        activity.needRecharge = 1;
        activity.buyConfim.setText("立即充值");
        activity.personMoney.setVisibility(View.VISIBLE);
        activity.showCheck.setVisibility(View.GONE);
        activity.buyConfim.setClickable(true);
      } else {
        // 不需要充值
        activity.needRecharge = 0;
        activity.buyConfim.setText("确认支付");
        activity.personMoney.setVisibility(View.GONE);
        activity.showCheck.setVisibility(View.VISIBLE);
      }
    }
  }
}
