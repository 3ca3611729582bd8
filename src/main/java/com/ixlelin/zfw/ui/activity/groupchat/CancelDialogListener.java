/*
 * Dialog button handler that only dismisses the dialog it is attached to; it keeps a reference to
 * the group details activity.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

/**
 * dialog监听
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    CancelDialogListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
