/*
 * Cancel button handler for the balance identity dialog: it closes the dialog and then reloads
 * user info on MoneyBalanceDialogCallback's activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class MoneyBalanceCancelListener implements DialogInterface.OnClickListener
{
    final MoneyBalanceDialogCallback parent;

    MoneyBalanceCancelListener(MoneyBalanceDialogCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        parent.activity.loadUserInfo();
    }
}
