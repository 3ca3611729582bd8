/*
 * Serves as the negative button of the unmute confirmation dialog built by ForbidClickListener,
 * and only dismisses that dialog.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ForbidClickListener parent;

    DialogCancelListener(ForbidClickListener forbidClickListener) {
        parent = forbidClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
