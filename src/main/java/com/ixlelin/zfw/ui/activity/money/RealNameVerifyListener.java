/*
 * Positive button of the identity dialog from RealNameCheckCallback. It starts
 * VerifyPersonActivity and then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class RealNameVerifyListener implements DialogInterface.OnClickListener {

    final RealNameCheckCallback parent;

    RealNameVerifyListener(RealNameCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // parent.activity is the RechargeActivity the callback was built with, so it serves as the
        // launch context.
        intent.setClass(parent.activity, VerifyPersonActivity.class);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
