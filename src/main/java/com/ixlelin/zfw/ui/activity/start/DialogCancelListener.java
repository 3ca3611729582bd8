/*
 * Button handler for the permission dialog in SplashActivity; it only cancels the dialog,
 * whichever button was pressed.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    DialogCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
