/*
 * Handles the cancel button of the delete-device confirmation dialog. It only dismisses the
 * dialog, so nothing is sent to the server and the device list stays unchanged.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final DeleteMenuItemClickListener menuClickListener;

    DeleteCancelClickListener(DeleteMenuItemClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
