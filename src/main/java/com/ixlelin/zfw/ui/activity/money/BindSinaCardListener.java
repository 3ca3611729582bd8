/*
 * Dialog button handler for RechargeActivity that opens BindSinaCardActivity and then dismisses
 * the dialog. It ignores the button index, so any button it is attached to behaves the same.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class BindSinaCardListener implements DialogInterface.OnClickListener {

    final RechargeActivity activity;

    BindSinaCardListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(activity, BindSinaCardActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
