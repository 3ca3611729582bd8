/*
 * Negative-button handler for the join-group dialog built by JoinGroupClickListener: it only
 * dismisses the dialog and sends no request, and the stored listener is never read.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final JoinGroupClickListener joinListener;

    DismissDialogListener(JoinGroupClickListener joinGroupClickListener) {
        this.joinListener = joinGroupClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
