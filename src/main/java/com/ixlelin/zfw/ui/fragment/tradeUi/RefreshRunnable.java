package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.ui.presenter2.BuyOrderAdapter;

class RefreshRunnable implements Runnable
{
	final BuyFragment buyFragment;

	RefreshRunnable(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	/**
	 * Asks the presenter to fetch the quote again; the presenter must be a BuyOrderAdapter or the
	 * cast fails.
	 */
	public void run()
	{
		((BuyOrderAdapter)buyFragment.presenter).refreshQuote();
	}
}
