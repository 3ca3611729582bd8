/*
 * ButterKnife click listener that forwards view clicks to OrderDetailActivity.onClick; the
 * debouncing base class drops clicks that come in quick succession, so a rapid double tap acts
 * once.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener
{
	final OrderDetailActivity$$ViewBinder binder;
	final OrderDetailActivity target;
	
  OrderDetailClickListener(OrderDetailActivity$$ViewBinder binder, OrderDetailActivity target)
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
