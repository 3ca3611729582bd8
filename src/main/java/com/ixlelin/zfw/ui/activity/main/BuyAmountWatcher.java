/*
 * Recomputes the purchase total whenever the amount field changes. It stores the trimmed text in
 * activity.timeText, multiplies it by activity.currentPrice, adds a fee, and writes the totals
 * into three views. popTotalPrice is hidden and the other labels are left as they were when either
 * input is empty or the amount is not numeric.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * 购买金额变化监听器
 * 根据用户输入的购买时间和当前价格计算总金额和手续费
 */
class BuyAmountWatcher implements TextWatcher {
    final DetailsActivity activity;

    BuyAmountWatcher(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // timeText is written to the activity before validation, so it holds the latest entry even
        // when the total ends up hidden.
        activity.timeText = s.toString().trim();

        // 检查价格和时间是否有效
        if (StringUtils.isEmpty(activity.timeText) || StringUtils.isEmpty(activity.currentPrice)) {
            activity.popTotalPrice.setVisibility(View.INVISIBLE);
            return;
        }

        // A non-numeric entry such as "." passes the empty check, so it is caught here and hides the total.
        if (!StringUtils.isNumber(activity.timeText)) {
            activity.popTotalPrice.setVisibility(View.INVISIBLE);
            return;
        }
        // A zero or negative amount or price only hides the popup total; the calculation below
        // still runs and updates all three labels.
        if (Double.parseDouble(activity.timeText) > 0 && Double.parseDouble(activity.currentPrice) > 0) {
            activity.popTotalPrice.setVisibility(View.VISIBLE);
        } else {
            activity.popTotalPrice.setVisibility(View.INVISIBLE);
        }

        // 计算手续费和总金额
        double shouxufeiDouble;
        // With no user fee rate in the login model, a factor of 0.003 applies with a 0.01 floor:
        // amount 10 at price 2.5 gives a fee of 0.075 and a total of 25.075, while amount 1 at
        // price 1 gives 0.003, which is raised to 0.01.
        if (MyApplication.getInstance().getLoginModel() == null || MyApplication.getInstance().getLoginModel().getOBJECT() == null || MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() == null || "".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
            shouxufeiDouble = Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice) * 0.003d;
            if (shouxufeiDouble <= 0.01d) {
                shouxufeiDouble = 0.01;
            }
        } else {
            // A positive user rate replaces 0.003 and keeps the same 0.01 floor, while a zero or
            // negative rate makes the fee 0. The parsed rate is kept in activity.lastDouble in
            // every case.
            activity.lastDouble = Double.parseDouble(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
            if (activity.lastDouble > 0) {
                shouxufeiDouble = Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice) * activity.lastDouble;
                if (shouxufeiDouble <= 0.01d) {
                    shouxufeiDouble = 0.01;
                }
            } else if (activity.lastDouble == 0) {
                shouxufeiDouble = 0.0;
            } else {
                shouxufeiDouble = 0.0;
            }
        }

        // 计算总金额（含手续费）
        activity.unusedDouble = Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice);
        activity.unusedDouble = activity.unusedDouble + shouxufeiDouble;

        // 更新UI显示
        activity.popTotalPrice.setText(DetailsActivity.formatRoundUp(activity.unusedDouble) + "元");
        activity.preBuyJinge.setText(DetailsActivity.formatRoundUp(activity.unusedDouble) + "元");
        activity.preBuyShouxufei.setText("(含交易手续费" + DetailsActivity.formatRoundUp(shouxufeiDouble) + "元)");
    }
}
