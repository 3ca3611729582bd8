/*
 * Confirm handler that requests a payment password link. It shows loading, subscribes
 * setSinaPassword() with MoneyPayPasswordCallback2, which hides loading in onFinish, and then
 * closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class MoneyPayPasswordDialogListener2 implements DialogInterface.OnClickListener
{
    final MoneyManagerActivity activity;

    MoneyPayPasswordDialogListener2(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showLoading();
        activity.addSubscription(ApiService2.mainService.setSinaPassword(), new MoneyPayPasswordCallback2(this));
        dialog.dismiss();
    }
}
