/*
 * Recomputes the price after each edit of the watched text, storing the trimmed text in the
 * activity's timeValue. It hides popTotalPrice when that text or originalPrice is unusable.
 * Otherwise it adds a fee to timeValue × originalPrice and writes the formatted sum into three
 * views. All state lives on the shared PreBuyConfirmActivity.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

class PriceTextWatcher implements TextWatcher {
    final PreBuyConfirmActivity activity;

    PriceTextWatcher(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.timeValue = s.toString().trim();
        float mFeePrice = 0.0f;
        if (StringUtils.isEmpty(activity.timeValue) || StringUtils.isEmpty(activity.originalPrice) || activity.timeValue.contains("+") || !StringUtils.isNumber(activity.timeValue)) {
            activity.popTotalPrice.setVisibility(View.GONE);
        } else {
            // Only the popup's visibility depends on both values being positive; the labels below
            // are updated even when either is zero.
            if ((Float.parseFloat(activity.timeValue)) > 0 && (Float.parseFloat(activity.originalPrice)) > 0) {
                activity.popTotalPrice.setVisibility(View.VISIBLE);
            } else {
                activity.popTotalPrice.setVisibility(View.GONE);
            }
            // The logged-in user's fee rate is used when present and non-empty; otherwise a
            // default rate of 0.003 applies.
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (activity.mRate > 0) {
                    // A positive rate has a fee floor of 0.01, e.g. 2 × 1.5 × 0.003 = 0.009
                    // becomes 0.01.
                    if ((Float.parseFloat(activity.timeValue) * Float.parseFloat(activity.originalPrice) * activity.mRate <= 0.01f)) {
                        mFeePrice = 0.01f;
                    } else {
                        mFeePrice = Float.parseFloat(activity.timeValue) * Float.parseFloat(activity.originalPrice) * activity.mRate;
                    }
                } else if (activity.mRate == 0) {
                    mFeePrice = 0;
                } else {
                    mFeePrice = 0;
                }
            } else {
                // Above the floor, e.g. 10 × 100 × 0.003 gives a fee of 3.0.
                if ((Float.parseFloat(activity.timeValue) * Float.parseFloat(activity.originalPrice) * 0.003f <= 0.01f)) {
                    mFeePrice = 0.01f;
                } else {
                    mFeePrice = Float.parseFloat(activity.timeValue) * Float.parseFloat(activity.originalPrice) * 0.003f;
                }
            }
            // Continuing that example, totalPrice is 10 × 100 + 3 = 1003.
            activity.totalPrice = Float.parseFloat(activity.timeValue) * Float.parseFloat(activity.originalPrice) + mFeePrice;
            activity.popTotalPrice.setText(PreBuyConfirmActivity.formatMoney(activity.totalPrice) + "元");
            activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalPrice) + "元");
            activity.preBuyShouxufei.setText("(含交易手续费" + PreBuyConfirmActivity.formatMoney(mFeePrice) + "元)");
        }
    }
}
