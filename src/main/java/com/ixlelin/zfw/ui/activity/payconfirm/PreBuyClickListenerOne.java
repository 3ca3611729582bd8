/*
 * Sends a debounced click on prebuy_close, where the binder attaches it, to
 * PreBuyConfirmActivity.onViewClicked, which picks its action from the view id.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListenerOne extends DebouncingOnClickListener {
   final PreBuyConfirmActivity$$ViewBinder binder;
   final PreBuyConfirmActivity activity;

   PreBuyClickListenerOne(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
