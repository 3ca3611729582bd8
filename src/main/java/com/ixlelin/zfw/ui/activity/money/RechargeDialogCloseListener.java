/*
 * Dialog button handler that dismisses the dialog and then calls RechargeActivity.loadPayStatus.
 * The screen refreshes its pay status whatever button index arrives.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class RechargeDialogCloseListener implements DialogInterface.OnClickListener {

    final RechargeActivity activity;

    RechargeDialogCloseListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loadPayStatus();
    }
}
