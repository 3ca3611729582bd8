/*
 * Dialog button handler that only dismisses the dialog it was clicked in, so nothing is published
 * and the notice editor stays open.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class CancelPublishClickListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    CancelPublishClickListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
