/*
 * Dialog button handler for the withdraw-to-card screen that only dismisses the dialog. The held
 * activity is not used, and nothing is reloaded.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class WithDrawToCardDismissListener
        implements DialogInterface.OnClickListener
{
    final WithDrawToCardActivity activity;

    WithDrawToCardDismissListener(WithDrawToCardActivity paramWithDrawToCardActivity)
    {
        this.activity = paramWithDrawToCardActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
