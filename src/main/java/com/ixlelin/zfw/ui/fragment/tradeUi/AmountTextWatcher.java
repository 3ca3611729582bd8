/*
 * Recomputes the order total whenever the watched text changes. The trimmed text goes to
 * buyFragment.timeText and is multiplied by buyFragment.currentPrice. A fee is added, and the sum
 * is shown with 元 in popTotalPrice. PriceTextWatcher repeats this on price edits using the same
 * BuyFragment fields.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.StringUtils;

class AmountTextWatcher implements TextWatcher
{
	final BuyFragment buyFragment;

	AmountTextWatcher(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	public void afterTextChanged(Editable editable)
	{
		// Starts at the 0.01 fee floor. It is replaced only when the computed fee exceeds 0.01, or
		// set to zero when the user's rate is zero or below.
		float ratio=0.01f;
		this.buyFragment.timeText = editable.toString().trim();
		// Hides the total and stops when either value is missing or the text contains a plus sign,
		// so nothing is parsed in those cases.
		if (( StringUtils.isEmpty(this.buyFragment.timeText)) || (StringUtils.isEmpty(this.buyFragment.currentPrice)) || (this.buyFragment.timeText.contains("+")))
		{
			buyFragment.popTotalPrice.setVisibility(View.INVISIBLE);
			return;
		}
		if ((Float.parseFloat(this.buyFragment.timeText) > 0F) && (Float.parseFloat(this.buyFragment.currentPrice) > 0F))
			this.buyFragment.popTotalPrice.setVisibility(View.VISIBLE);
		else
			this.buyFragment.popTotalPrice.setVisibility(View.INVISIBLE);
		if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())){
			buyFragment.mRate=Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
			if(buyFragment.mRate>0){
				// Example: quantity 100 at price 2.5 with rate 0.003 gives a fee of 0.75. Quantity
				// 1 at price 1 gives 0.003, so the 0.01 floor is kept.
				if (!((Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * buyFragment.mRate) <= 0.01F))
					ratio = Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * buyFragment.mRate;
			}else{
				ratio = 0.0F;
			}
		}else{
			// Without a login model or fee rate, the default 0.3% applies with the same 0.01
			// floor.
			if (!((Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * 0.003F) <= 0.01F))
				ratio = Float.parseFloat(buyFragment.timeText) * Float.parseFloat(buyFragment.currentPrice) * 0.003F;
		}
		// The total is computed and written even after the popup was just made invisible for a
		// zero or negative value.
		this.buyFragment.ratioBuffer = (ratio + Float.parseFloat(this.buyFragment.timeText) * Float.parseFloat(this.buyFragment.currentPrice));
		this.buyFragment.popTotalPrice.setText(BuyFragment.formatPrice(this.buyFragment.ratioBuffer) + "元");
	}

	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}
}
