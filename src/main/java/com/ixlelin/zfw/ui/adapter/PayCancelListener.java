/*
 * Cancel button of ChatItemClickListener's once-only pay prompt; it closes the dialog and posts
 * nothing.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnClickListener {
    final ChatItemClickListener parent;

    PayCancelListener(ChatItemClickListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
