/*
 * Dialog button listener that cancels the dialog when pressed, whichever button index arrives. The
 * stored activity plays no part in the click.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    final GroupChatActivity activity;

    PermissionDialogListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
