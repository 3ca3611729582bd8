/*
 * When its dialog button is tapped, opens VerifyPersonActivity from the activity held by the
 * MoneyBalanceDialogCallback host, then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class VerifyPersonDialogListener implements DialogInterface.OnClickListener{
    final MoneyBalanceDialogCallback host;

    VerifyPersonDialogListener(MoneyBalanceDialogCallback host){
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(host.activity, VerifyPersonActivity.class);
        host.activity.startActivity(intent);
        dialog.dismiss();
    }
}
