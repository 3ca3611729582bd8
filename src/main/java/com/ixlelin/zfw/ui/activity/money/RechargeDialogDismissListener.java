/*
 * Dialog button handler that dismisses the dialog, then reaches the activity through
 * IdentityPromptCallback to reload account status with loadAccountStatus.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class RechargeDialogDismissListener implements DialogInterface.OnClickListener {

    final IdentityPromptCallback parent;

    RechargeDialogDismissListener(IdentityPromptCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.loadAccountStatus();
    }
}
