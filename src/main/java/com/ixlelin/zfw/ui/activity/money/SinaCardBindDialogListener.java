/*
 * Confirm handler for unbinding a bank card. It shows loading, subscribes unbindBankCard with the
 * activity's current bankId and SinaCardBindCallback, and then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class SinaCardBindDialogListener implements DialogInterface.OnClickListener
{
    final BindSinaCardListActivity activity;

    SinaCardBindDialogListener(BindSinaCardListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showLoading();
        activity.addSubscription(ApiService2.mainService.unbindBankCard(activity.bankId), new SinaCardBindCallback(this));
        dialog.dismiss();
    }
}
