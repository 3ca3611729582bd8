/*
 * Handles the wallet-balance reply for the pre-buy confirmation screen by writing straight into
 * the activity's fields and views. On a "0" status it compares the returned purse with the
 * activity's totalPrice and switches the confirm button between pay mode (rechargeFlag 0) and
 * recharge mode (rechargeFlag 1). In recharge mode it also stores a balance figure. onFinish then
 * hides the pre-buy layout and shows the confirm layout.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;

class PurseQueryCallback extends HttpCallback {
    final PreBuyConfirmActivity activity;

    PurseQueryCallback(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object t) {
        updatePurseState((MoneyManagerModel) t);
    }

    public void updatePurseState(MoneyManagerModel moneyManagerModel) {
        // Any other status leaves the button, flags and balance untouched.
        if ("0".equals(moneyManagerModel.getSTATUS())) {
            // the total the sheet shows and charges, fee included
            float comparedPrice = activity.totalPrice;
            // A purse equal to the total counts as enough: a purse of 100 against a total of 100
            // takes the pay branch. parseFloat throws on purse text that is null or not a number.
            if (Float.parseFloat(moneyManagerModel.getOBJECT().getUserPurse()) >= comparedPrice) {
                activity.rechargeFlag = 0;
                activity.buyConfim.setText("确认支付");
                activity.buyConfim.setTextColor(activity.getResources().getColor(R.color.white));
                activity.buyConfim.setBackgroundColor(activity.getResources().getColor(R.color.noclick));
                activity.personMoney.setVisibility(View.GONE);
                activity.llBuyCheck.setVisibility(View.VISIBLE);
                activity.tvChengnuo.setVisibility(View.VISIBLE);
                activity.tvFenxiang.setVisibility(View.VISIBLE);
            } else {
                activity.rechargeFlag = 1;
                activity.buyConfim.setText("立即充值");
                activity.buyConfim.setClickable(true);
                activity.buyConfim.setTextColor(activity.getResources().getColor(R.color.realwhite));
                activity.buyConfim.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.fade_btn_red));
                activity.personMoney.setVisibility(View.VISIBLE);
                activity.llBuyCheck.setVisibility(View.GONE);
                activity.tvChengnuo.setVisibility(View.GONE);
                activity.tvFenxiang.setVisibility(View.GONE);
                // String.valueOf turns the float into text such as "150.0" before subtractPrice
                // receives it with the purse string.
                activity.balance = activity.subtractPrice(String.valueOf(comparedPrice), moneyManagerModel.getOBJECT().getUserPurse());
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
        activity.prebuyLl.setVisibility(View.GONE);
        activity.confirmLl.setVisibility(View.VISIBLE);
        // This shows originalPrice, not the fee-inclusive totalPrice used for the comparison.
        activity.preBuyPrice.setText(activity.originalPrice + activity.getString(R.string.house_per_day));
        activity.preBuyTime.setText(activity.time.getText().toString() + "天");
    }
}
