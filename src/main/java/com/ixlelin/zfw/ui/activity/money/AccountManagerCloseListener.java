/*
 * Dialog button handler that dismisses the dialog first and then calls loadAccountStatus on the
 * held account manager activity, so the screen refreshes its account state.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class AccountManagerCloseListener
        implements DialogInterface.OnClickListener
{
    final AccoutManagerActivity activity;

    AccountManagerCloseListener(AccoutManagerActivity paramAccoutManagerActivity)
    {
        this.activity = paramAccoutManagerActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.dismiss();
        this.activity.loadAccountStatus();
    }
}
