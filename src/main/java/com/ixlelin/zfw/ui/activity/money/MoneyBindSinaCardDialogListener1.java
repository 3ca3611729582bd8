/*
 * Dialog button handler that starts BindSinaCardActivity from MoneyManagerActivity with an Intent
 * that has no extras. It starts the activity first and dismisses the dialog afterwards.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class MoneyBindSinaCardDialogListener1 implements DialogInterface.OnClickListener
{
    final MoneyManagerActivity activity;

    MoneyBindSinaCardDialogListener1(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent();
        intent.setClass(activity, BindSinaCardActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
