/*
 * Dialog button handler that closes its dialog and does nothing else; the group details activity
 * is kept as a field.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

/**
 * dialog监听
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    DismissDialogListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }

}
