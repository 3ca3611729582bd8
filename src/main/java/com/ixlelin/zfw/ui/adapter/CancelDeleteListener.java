/*
 * Handler for the negative button of the delete-card confirmation dialog. It only dismisses the
 * dialog, so the card list and the server are left unchanged.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {
    final DeleteCardClickListener parent;

    CancelDeleteListener(DeleteCardClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
