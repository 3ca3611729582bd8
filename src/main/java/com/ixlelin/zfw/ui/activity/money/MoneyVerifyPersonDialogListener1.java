/*
 * Dialog button handler that starts VerifyPersonActivity from MoneyManagerActivity with an Intent
 * that has no extras. It starts the activity first and then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class MoneyVerifyPersonDialogListener1 implements DialogInterface.OnClickListener
{
    final MoneyManagerActivity activity;

    MoneyVerifyPersonDialogListener1(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent();
        intent.setClass(activity, VerifyPersonActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
