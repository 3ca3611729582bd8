/*
 * Cancel button of ChatItemClickListenerB's every-tap pay prompt; it dismisses the dialog and
 * nothing more.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class PayCancelListenerD implements DialogInterface.OnClickListener {
    final ChatItemClickListenerB parent;

    PayCancelListenerD(ChatItemClickListenerB listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
