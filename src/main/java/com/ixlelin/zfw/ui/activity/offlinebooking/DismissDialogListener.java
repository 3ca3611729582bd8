/*
 * Negative button of the cancel-booking confirm dialog: closes it with dismiss, so no request is
 * sent.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final CancelBookingClickListener owner;
    DismissDialogListener(CancelBookingClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
