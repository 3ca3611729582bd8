/*
 * Click listener built from a view binder and a DelegateFragment. ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks and passes accepted ones to doClick.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerOne extends DebouncingOnClickListener
{
	final DelegateFragment$$ViewBinder binder;
	final DelegateFragment delegateFragment;

	BinderClickListenerOne(DelegateFragment$$ViewBinder paramDelegateFragment$$ViewBinder, DelegateFragment paramDelegateFragment)
	{
		this.binder = paramDelegateFragment$$ViewBinder;
		this.delegateFragment=paramDelegateFragment;
	}

	public void doClick(View paramView)
	{
		// Forwards the clicked view itself to the fragment.
		this.delegateFragment.onClick(paramView);
	}
}
