package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

/**
 * Just closes the dialog; nothing is published and the text stays.
 */
class PublishCancelListener implements DialogInterface.OnClickListener {
    final GroupSetNotifyActivity activity;

    PublishCancelListener(GroupSetNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
