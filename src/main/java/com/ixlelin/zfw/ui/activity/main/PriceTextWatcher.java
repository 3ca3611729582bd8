/*
 * Watches the order price field. onTextChanged rewrites the text to keep it a valid price, and
 * each setText there re-enters this watcher with the corrected text. afterTextChanged stores the
 * price in currentPrice, recomputes the total with fee when a quantity is present, and refreshes
 * the amount shown in tvNum by trade mode.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

class PriceTextWatcher implements TextWatcher {

    final DetailsActivity activity;

    PriceTextWatcher(DetailsActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keep at most two decimal places
        if (s.toString().contains(".")) {
            // This counts digits after the point. "12.345" has length 6 with the point at 2, and 5
            // − 2 = 3 > 2, so it is cut to "12.34".
            if ((s.length() - 1) - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                activity.price.setText(s);
                activity.price.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.price.setText(s);
            activity.price.setSelection(2);
        }

        // no leading zero unless followed by the decimal point
        if (s.toString().startsWith("0")) {
            // E.g. "05" is cut back to "0", while "0.5" is kept.
            if (s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                activity.price.setText(s.subSequence(0, 1));
                activity.price.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.currentPrice = editable.toString().trim();
        if (!StringUtils.isEmpty(activity.timeText)&&!StringUtils.isEmpty(activity.currentPrice)){
            if (Double.parseDouble(activity.timeText)>0&&Double.parseDouble(activity.currentPrice)>0){
                activity.popTotalPrice.setVisibility(View.VISIBLE);
            }else {
                activity.popTotalPrice.setVisibility(View.INVISIBLE);
            }
            double sxfRate;
            // The fee is 0.3% of the amount with a 0.01 floor. For 2 × 1.5 = 3 the raw fee is
            // 0.009, so the fee is 0.01 and the total 3.01. For 100 × 10 the fee is 3 and the
            // total 1003.
            if (Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice)*0.003<=0.01){
                sxfRate=0.01;
            }else {
                sxfRate=Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice)*0.003;
            }
            double jine = Double.parseDouble(activity.timeText) * Double.parseDouble(activity.currentPrice);
            activity.unusedDouble=jine+ sxfRate;
            activity.popTotalPrice.setText( DetailsActivity.formatRoundUp(activity.unusedDouble) + "元");
            activity.preBuyJinge.setText( DetailsActivity.formatRoundUp(activity.unusedDouble) + "元");
            activity.preBuyShouxufei.setText("(含交易手续费" + DetailsActivity.formatRoundUp(sxfRate) + "元)");
        }else {
            activity.popTotalPrice.setVisibility(View.INVISIBLE);
        }

        // tvNum stays as the placeholder unless the price is positive and tradeMode is "0" or "1".
        activity.tvNum.setText("- -");
        if (!"".equals(activity.currentPrice)&&Float.parseFloat(activity.currentPrice)>0) {
            if("0".equals(activity.tradeMode)) {
                //多少手
                activity.loadFixedPrice(activity.currentPrice);
            }else if("1".equals(activity.tradeMode)){
                //1是卖出
                activity.llCanbuynum.setClickable(true);
                //这里是需要把时间赋值
                activity.sellableNum=activity.sellableDays;
                // In mode "1" the sellable amount comes from sellableDays, with no request made.
                activity.tvNum.setText(String.valueOf(activity.sellableDays));
            }
        }
    }
}
