/*
 * Copies the displayed available count from tvNum into buyFragment.time and moves the caret to its
 * end.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

/**
 * 可买数量点击事件
 */
class TvNumClickListener implements View.OnClickListener
{
	final BuyFragment buyFragment;

	TvNumClickListener(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	public void onClick(View paramView)
	{
		// Does nothing while the placeholder is shown.
		if ("- -".equals(this.buyFragment.tvNum.getText().toString()))
			return;
		this.buyFragment.time.setText(this.buyFragment.tvNum.getText().toString());
		this.buyFragment.time.setSelection(this.buyFragment.time.getText().length());
	}
}
