/*
 * onTextChanged limits the text to two decimals and fixes leading zeros by rewriting
 * buyFragment.price. afterTextChanged stores the trimmed text as currentPrice, recomputes the
 * fee-inclusive total with the same fee rule as AmountTextWatcher, and requests new data through
 * loadPriceByCode.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

class PriceTextWatcher implements TextWatcher
{
	final BuyFragment buyFragment;

	PriceTextWatcher(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	public void afterTextChanged(Editable editable)
	{
		float f = 0.01F;
		this.buyFragment.currentPrice = editable.toString().trim();
		// The total is shown only when both timeText and this price are present.
		if ( !"".equals(this.buyFragment.timeText) && !"".equals(this.buyFragment.currentPrice) && !StringUtils.isEmpty(this.buyFragment.timeText) && !StringUtils.isEmpty(this.buyFragment.currentPrice)) {
			if (Float.parseFloat(buyFragment.timeText) > 0F && Float.parseFloat(buyFragment.currentPrice) > 0F)
				buyFragment.popTotalPrice.setVisibility(View.VISIBLE);
			else
				buyFragment.popTotalPrice.setVisibility(View.INVISIBLE);
			// 手续费按用户费率计算(没有时按0.3%)，最低0.01；费率为0或以下不收
			float rate = 0.003F;
			if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
				buyFragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
				rate = buyFragment.mRate;
			}
			// A user rate of zero or below removes the fee entirely, so quantity 10 at price 3
			// shows a total of 30.
			if (rate <= 0F)
				f = 0F;
			else if (!((Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * rate) <= 0.01F))
				f = Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * rate;
			buyFragment.ratioBuffer = (f + Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice));
			buyFragment.popTotalPrice.setText(BuyFragment.formatPrice(buyFragment.ratioBuffer) + "元");
		} else {
			buyFragment.popTotalPrice.setVisibility(View.INVISIBLE);
		}
		// The count is reset to the placeholder on every edit, and TvNumClickListener ignores taps
		// while it shows.
		buyFragment.tvNum.setText("- -");
		if (!("".equals(buyFragment.currentPrice)) && Float.parseFloat(buyFragment.currentPrice) > 0F)
			buyFragment.loadPriceByCode(this.buyFragment.currentPrice);
	}

	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
		// Cuts off any digits beyond two after the dot: "12.345" becomes "12.34" with the caret at
		// the end. The shortened text is what the checks below see.
		if (paramCharSequence.toString().contains(".") && paramCharSequence.length() - 1 - paramCharSequence.toString().indexOf(".") > 2){
			paramCharSequence = paramCharSequence.toString().subSequence(0, paramCharSequence.toString().indexOf(".") + 3);
			this.buyFragment.price.setText(paramCharSequence);
			this.buyFragment.price.setSelection(paramCharSequence.length());
		}
		// A lone dot becomes "0." with the caret after it.
		if (paramCharSequence.toString().trim().substring(0).equals(".")) {
			paramCharSequence = "0" + paramCharSequence;
			this.buyFragment.price.setText(paramCharSequence);
			this.buyFragment.price.setSelection(2);
		}
		// A leading zero not followed by a dot is kept alone, so "05" is replaced by "0".
		if ((paramCharSequence.toString().startsWith("0") && paramCharSequence.toString().trim().length() > 1) && (!paramCharSequence.toString().substring(1, 2).equals("."))) {
			this.buyFragment.price.setText(paramCharSequence.subSequence(0, 1));
			this.buyFragment.price.setSelection(1);
		}
	}
}
