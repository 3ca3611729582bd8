/*
 * Receives the second-level recommend list for SecondRecommendFragment and either appends it to
 * the fragment's adapter or shows the fragment's empty state.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BranchsModel;

class SecondRecommendCallback extends HttpCallback {
   final SecondRecommendFragment fragment;

   SecondRecommendCallback(SecondRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(int code, String message) {
      this.fragment.commonstatusview.showEmpty();
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onSuccess(Object result) {
      this.showSecondList((BranchsModel)result);
   }

   public void showSecondList(BranchsModel model) {
      // The empty state appears on request failure, and also when STATUS is not "0", the list is
      // null or empty, or the adapter is missing.
      if("0".equals(model.getSTATUS()) && model.getLIST() != null && model.getLIST().size() > 0 && this.fragment.adapter != null) {
         this.fragment.adapter.addItems(model.getLIST());
         this.fragment.adapter.notifyDataSetChanged();
      } else {
         this.fragment.commonstatusview.showEmpty();
      }

   }
}
