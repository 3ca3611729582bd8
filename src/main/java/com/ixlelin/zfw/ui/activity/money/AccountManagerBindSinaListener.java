/*
 * Dialog button handler for the account manager screen: a click starts BindSinaCardActivity from
 * the held activity and then dismisses the dialog. The dialog closes only after the new screen has
 * been requested.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class AccountManagerBindSinaListener
        implements DialogInterface.OnClickListener
{
    final AccoutManagerActivity activity;

    AccountManagerBindSinaListener(AccoutManagerActivity paramAccoutManagerActivity)
    {
        this.activity = paramAccoutManagerActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Intent localIntent = new Intent();
        localIntent.setClass(this.activity, BindSinaCardActivity.class);
        this.activity.startActivity(localIntent);
        paramDialogInterface.dismiss();
    }
}
