/*
 * Dialog button handler for the withdraw-to-card screen that only dismisses the dialog. Unlike the
 * account manager handlers, it starts no reload.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class WithDrawToCardCancelListener
        implements DialogInterface.OnClickListener
{
    final WithDrawToCardActivity activity;

    WithDrawToCardCancelListener(WithDrawToCardActivity paramWithDrawToCardActivity)
    {
        this.activity = paramWithDrawToCardActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
    }
}
