/*
 * Handles the reply to a reward request made by DistributionRewardActivity. On success it casts
 * the result to BranchsModel and fills the invite count and reward purse views. It then switches
 * between the have-income and no-income layouts. Every finish hides the activity's loading
 * indicator, and a failure does nothing more.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BranchsModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class DistributionRewardCallback extends HttpCallback {
   final DistributionRewardActivity activity;

   DistributionRewardCallback(DistributionRewardActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(int code, String message) {
   }

   @Override
   public void onFinish() {
      this.activity.hideLoading();
   }

   @Override
   public void onSuccess(Object result) {
      this.showBranchInfo((BranchsModel)result);
   }

   public void showBranchInfo(BranchsModel model) {
      if("0".equals(model.getSTATUS())) {
         BranchsModel.OBJECTBean object = model.getOBJECT();
         if(object != null) {
            this.activity.inviteNum.setText(object.getACount());
            this.activity.income.setText(object.getRewardPurse());
            // The have-income layout shows only when ACount is non-empty and parses to a number
            // above zero. For example, "3" shows it, while "0" or an empty value shows the
            // no-income layout. Integer.valueOf throws NumberFormatException on a non-numeric
            // ACount.
            if(!StringUtils.isEmpty(object.getACount()) && Integer.valueOf(object.getACount()).intValue() > 0) {
               this.activity.linearHaveIncome.setVisibility(View.VISIBLE);
               this.activity.linearNoIncome.setVisibility(View.GONE);
            } else {
               this.activity.linearHaveIncome.setVisibility(View.GONE);
               this.activity.linearNoIncome.setVisibility(View.VISIBLE);
            }
         }
      } else {
         // A STATUS other than "0" leaves the views unchanged and shows the server's MSG as a
         // short toast.
         ToastUtils.showShort(this.activity.getApplicationContext(), model.getMSG());
      }

   }
}
