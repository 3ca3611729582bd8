/*
 * Confirm button handler for the bank card identity dialog: it opens VerifyPersonActivity from
 * MoneyBankCardDialogCallback's activity and then dismisses the dialog. Unlike the cancel path, it
 * does not reload user info.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class MoneyBankCardConfirmListener implements DialogInterface.OnClickListener
{
    final MoneyBankCardDialogCallback parent;

    MoneyBankCardConfirmListener(MoneyBankCardDialogCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent();
        intent.setClass(parent.activity, VerifyPersonActivity.class);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
