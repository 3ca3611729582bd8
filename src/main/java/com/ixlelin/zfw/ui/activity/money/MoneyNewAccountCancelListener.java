/*
 * Cancel button handler for the new account identity dialog: it dismisses the dialog and then
 * reloads user info on MoneyNewAccountDialogCallback's activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class MoneyNewAccountCancelListener implements DialogInterface.OnClickListener
{
    final MoneyNewAccountDialogCallback parent;

    MoneyNewAccountCancelListener(MoneyNewAccountDialogCallback parent)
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
