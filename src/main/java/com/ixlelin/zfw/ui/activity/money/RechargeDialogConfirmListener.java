/*
 * When the dialog button is tapped, shows loading, requests the set-pay-password page through
 * setSinaPassword and dismisses the dialog; PayPasswordSettingCallback takes the reply and hides
 * the loading.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class RechargeDialogConfirmListener implements DialogInterface.OnClickListener{
    final RechargeActivity activity;

    RechargeDialogConfirmListener(RechargeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading();
        activity.addSubscription(ApiService2.mainService.setSinaPassword(), new PayPasswordSettingCallback(this));
        dialog.dismiss();
    }
}
