/*
 * Dialog button handler that shows the loading indicator and subscribes the setSinaPassword
 * request through the activity with an AccountManagerSetPasswordCallback. It then dismisses the
 * dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class AccountManagerSetPasswordListener
        implements DialogInterface.OnClickListener
{
    final AccoutManagerActivity activity;

    AccountManagerSetPasswordListener(AccoutManagerActivity paramAccoutManagerActivity)
    {
        this.activity = paramAccoutManagerActivity;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The indicator is shown before the request starts, so the callback's onFinish has an
        // indicator to hide.
        this.activity.showLoading();
        this.activity.addSubscription(ApiService2.mainService.setSinaPassword(), new AccountManagerSetPasswordCallback(this));
        paramDialogInterface.dismiss();
    }
}
