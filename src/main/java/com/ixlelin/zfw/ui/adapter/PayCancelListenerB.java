/*
 * Cancel button of ChatItemClickListener's every-tap pay prompt; it only dismisses the dialog.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class PayCancelListenerB implements DialogInterface.OnClickListener {
    final ChatItemClickListener parent;

    PayCancelListenerB(ChatItemClickListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
