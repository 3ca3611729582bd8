/*
 * Negative-button handler for EntrustCallback2's top-up dialog; it only dismisses the dialog and
 * starts nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EntrustCallback2 callback2;

    DismissDialogListener(EntrustCallback2 entrustCallback) {
        callback2 = entrustCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
