/*
 * Dialog button handler on the account manager screen that starts VerifyPersonActivity from the
 * held activity and then dismisses the dialog. Unlike the cancel handlers, it does not reload the
 * account status.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class AccountManagerVerifyListener
        implements DialogInterface.OnClickListener
{
    final AccoutManagerActivity activity;

    AccountManagerVerifyListener(AccoutManagerActivity paramAccoutManagerActivity)
    {
        this.activity = paramAccoutManagerActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Intent localIntent = new Intent();
        localIntent.setClass(this.activity, VerifyPersonActivity.class);
        this.activity.startActivity(localIntent);
        paramDialogInterface.dismiss();
    }
}
