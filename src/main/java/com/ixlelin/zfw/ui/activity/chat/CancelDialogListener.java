/*
 * Dialog button handler that cancels, rather than dismisses, the dialog it was clicked in, so any
 * cancel listener on that dialog also fires.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;

    CancelDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
