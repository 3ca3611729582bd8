/*
 * Dialog button handler that starts VerifyPersonActivity and dismisses the dialog. It reaches the
 * activity through the activity field of an IdentityPromptCallback instead of holding the activity
 * itself.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

class AccountManagerVerifyDialogListener
        implements DialogInterface.OnClickListener
{
    final IdentityPromptCallback activity;

    AccountManagerVerifyDialogListener(IdentityPromptCallback paramIdentityPromptCallback)
    {
        this.activity = paramIdentityPromptCallback;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Intent localIntent = new Intent();
        localIntent.setClass(this.activity.activity, VerifyPersonActivity.class);
        this.activity.activity.startActivity(localIntent);
        paramDialogInterface.dismiss();
    }
}
