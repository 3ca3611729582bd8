/*
 * Cancel button handler for the red-packet send dialog that only dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class RedCancelListener implements DialogInterface.OnClickListener {
    final GroupListItemClickListener owner;

    RedCancelListener(GroupListItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
