/*
 * Negative-button handler for the "not enough time" read dialog built in ReadMessageCallback; it
 * only dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ReadMessageCallback outer;

    DismissDialogListener(ReadMessageCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
