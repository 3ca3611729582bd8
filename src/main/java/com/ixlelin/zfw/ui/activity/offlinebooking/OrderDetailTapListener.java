/*
 * Forwards clicks on a bound view to OrderDetailActivity.onClick through ButterKnife's debouncing
 * listener, which ignores repeat clicks arriving in quick succession.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailTapListener extends DebouncingOnClickListener
{
	final OrderDetailActivity$$ViewBinder binder;
	final OrderDetailActivity target;
	
  OrderDetailTapListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity target)
  {
	  this.binder = binder;
	  this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
	this.target.onClick(view);
  }
}
