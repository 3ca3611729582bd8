/*
 * Dialog button handler that just dismisses the dialog, leaving the user in the notice editor with
 * the activity untouched.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class ContinueEditClickListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    ContinueEditClickListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
