/*
 * Dismisses its dialog, then reloads RechargeActivity's pay status; the button index is ignored,
 * as in RechargeDialogCloseListener and RechargeDialogRetryListener.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class RechargeDialogExitListener implements DialogInterface.OnClickListener {

    final RechargeActivity activity;

    RechargeDialogExitListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loadPayStatus();
    }
}
