/*
 * Confirm button of the withdraw-cancel dialog. It subscribes ApiService2's cancelWithdraw for the
 * activity's id with WithdrawCancelCallback, then dismisses the dialog without waiting for the
 * response.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {

    final WithdrawCancelClickListener parent;

    WithdrawConfirmListener(WithdrawCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.addSubscription(ApiService2.mainService.cancelWithdraw(parent.activity.id), new WithdrawCancelCallback(this));
        dialog.dismiss();
    }
}
