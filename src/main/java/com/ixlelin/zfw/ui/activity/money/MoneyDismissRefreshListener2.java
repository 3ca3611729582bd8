/*
 * Dialog button handler on MoneyManagerActivity that closes the dialog and then calls loadUserInfo
 * to refresh the screen's user data.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class MoneyDismissRefreshListener2 implements DialogInterface.OnClickListener
{
    final MoneyManagerActivity activity;

    MoneyDismissRefreshListener2(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.loadUserInfo();
    }
}
