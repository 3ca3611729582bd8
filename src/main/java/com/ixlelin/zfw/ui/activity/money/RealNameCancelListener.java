/*
 * Negative button of the identity-info dialog built by RealNameCheckCallback. It dismisses the
 * dialog, then reloads pay status on the callback's RechargeActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class RealNameCancelListener implements DialogInterface.OnClickListener {

    final RealNameCheckCallback parent;

    RealNameCancelListener(RealNameCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.loadPayStatus();
    }
}
