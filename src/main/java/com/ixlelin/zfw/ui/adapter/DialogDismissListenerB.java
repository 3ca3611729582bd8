/*
 * Another dialog button handler for VoiceClickListener prompts that only closes the dialog.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class DialogDismissListenerB implements DialogInterface.OnClickListener {
    final VoiceClickListener parent;

    DialogDismissListenerB(VoiceClickListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
