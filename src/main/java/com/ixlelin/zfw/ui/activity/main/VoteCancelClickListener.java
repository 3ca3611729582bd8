/*
 * Dialog button handler that closes the dialog without sending anything.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class VoteCancelClickListener implements DialogInterface.OnClickListener {
    final DetailsActivity activity;

    VoteCancelClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
