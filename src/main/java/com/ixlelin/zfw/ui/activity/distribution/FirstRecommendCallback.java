/*
 * Receives the first-level recommend list for FirstRecommendFragment and appends it to the
 * fragment's adapter; failure and finish are ignored.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BranchsModel;

class FirstRecommendCallback extends HttpCallback {
   final FirstRecommendFragment fragment;

   FirstRecommendCallback(FirstRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(int code, String message) {
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onSuccess(Object result) {
      this.showRecommendList((BranchsModel)result);
   }

   public void showRecommendList(BranchsModel model) {
      // Rows are appended, not replaced, and only when STATUS is "0", the list is non-empty and
      // the adapter exists; otherwise nothing changes.
      if("0".equals(model.getSTATUS()) && model.getLIST() != null && model.getLIST().size() > 0 && this.fragment.adapter != null) {
         this.fragment.adapter.addItems(model.getLIST());
         this.fragment.adapter.notifyDataSetChanged();
      }

   }
}
