/*
 * Confirm handler that asks the server for a payment password link. It shows loading, subscribes
 * setSinaPassword() with MoneyPayPasswordCallback1, whose onFinish hides the loading indicator,
 * and then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class MoneyPayPasswordDialogListener1 implements DialogInterface.OnClickListener
{
    final MoneyManagerActivity activity;

    MoneyPayPasswordDialogListener1(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showLoading();
        activity.addSubscription(ApiService2.mainService.setSinaPassword(), new MoneyPayPasswordCallback1(this));
        dialog.dismiss();
    }
}
