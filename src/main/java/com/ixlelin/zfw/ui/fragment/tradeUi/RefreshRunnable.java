package com.ixlelin.zfw.ui.fragment.tradeUi;

class RefreshRunnable implements Runnable
{
	final BuyFragment buyFragment;

	RefreshRunnable(BuyFragment paramBuyFragment)
	{
		this.buyFragment = paramBuyFragment;
	}

	/**
	 * Clears the buy form and reloads the holdings (BuyFragment.refresh).
	 */
	public void run()
	{
		buyFragment.refresh();
	}
}
