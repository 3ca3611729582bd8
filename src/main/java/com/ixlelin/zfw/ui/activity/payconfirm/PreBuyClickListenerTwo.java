/*
 * Passes a debounced click on tv_chengnuo, where the binder attaches it, to
 * PreBuyConfirmActivity.onViewClicked, which chooses what to do by view id.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListenerTwo extends DebouncingOnClickListener {
   final PreBuyConfirmActivity$$ViewBinder binder;
   final PreBuyConfirmActivity activity;

   PreBuyClickListenerTwo(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
