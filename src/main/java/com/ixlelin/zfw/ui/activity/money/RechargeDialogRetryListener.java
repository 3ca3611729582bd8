/*
 * Dismisses its dialog, then calls RechargeActivity.loadPayStatus, so the status request runs
 * again whatever button index was passed.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class RechargeDialogRetryListener implements DialogInterface.OnClickListener {

    final RechargeActivity activity;

    RechargeDialogRetryListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loadPayStatus();
    }
}
