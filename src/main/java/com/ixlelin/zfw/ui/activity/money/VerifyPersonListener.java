/*
 * Dialog button handler for RechargeActivity that starts VerifyPersonActivity and then dismisses
 * the dialog. It acts like RealNameVerifyListener but holds the activity directly.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class VerifyPersonListener implements DialogInterface.OnClickListener {

    final RechargeActivity activity;

    VerifyPersonListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, VerifyPersonActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
