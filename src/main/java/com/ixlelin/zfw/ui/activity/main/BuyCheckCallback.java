/*
 * Handles the balance check before a purchase. On success it compares the user's purse with the
 * order cost and switches the confirm button between a recharge state and a pay state. onFinish
 * runs whatever the outcome and swaps the pre-buy panel for the confirm panel, which is the
 * reverse of what ConfirmBuyDelayTask shows.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;

class BuyCheckCallback extends HttpCallback<MoneyManagerModel> {
    final DetailsActivity activity;

    BuyCheckCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(MoneyManagerModel model) {
        showBalanceCheck(model);
    }

    public void showBalanceCheck(MoneyManagerModel moneyManagerModel) {
        // Any STATUS other than "0" leaves the button and panels as they were.
        if ("0".equals(moneyManagerModel.getSTATUS())) {
            // Cost is quantity (timeText) times price (currentPrice) plus 0.3%, e.g. 10 × 2.50 ×
            // 1.003 = 25.075, before roundUpValue. Both fields must parse as numbers, or
            // parseDouble throws.
            double totalPrice = DetailsActivity.roundUpValue(Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice) * 1.003);
            if (Double.parseDouble(moneyManagerModel.getOBJECT().getUserPurse()) < totalPrice) {
                // needRecharge 1 marks the button as a recharge action, and balance holds the
                // shortfall from subtractPrices. The return skips the pay-state setup below.
                activity.needRecharge = 1;
                activity.buyConfim.setText("立即充值");
                activity.buyConfim.setTextColor(activity.getResources().getColor(R.color.realwhite));
                activity.buyConfim.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.fade_btn_red));
                activity.buyConfim.setClickable(true);
                activity.personMoney.setVisibility(View.VISIBLE);
                activity.llBuyCheck.setVisibility(View.GONE);
                activity.tvChengnuo.setVisibility(View.GONE);
                activity.tvFenxiang.setVisibility(View.GONE);
                activity.balance = activity.subtractPrices(String.valueOf(totalPrice), moneyManagerModel.getOBJECT().getUserPurse());
                return;
            }
            activity.needRecharge = 0;
            activity.buyConfim.setText("确认支付");
            activity.buyConfim.setTextColor(activity.getResources().getColor(R.color.white));
            activity.buyConfim.setBackgroundColor(activity.getResources().getColor(R.color.noclick));
            activity.personMoney.setVisibility(View.GONE);
            activity.llBuyCheck.setVisibility(View.VISIBLE);
            activity.tvChengnuo.setVisibility(View.VISIBLE);
            activity.tvFenxiang.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed request changes nothing here, but onFinish still swaps the panels.
     */
    public void onFailure(int errorNo, String strMsg) {}

    public void onFinish() {
        activity.prebuyLl.setVisibility(View.GONE);
        activity.confirmLl.setVisibility(View.VISIBLE);
    }
}
