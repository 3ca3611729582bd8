package com.ixlelin.zfw.ui.activity.photo;

import android.os.Handler;
import android.os.Message;

/**
 * Runs on the main thread when the picture scan is done: closes the progress dialog, shows the
 * largest folder and prepares the folder chooser.
 */
class MainHandler extends Handler {
    /**
     * Only this what value is handled.
     */
    static final int SCAN_DONE = 0x110;

    final PhoneimageActivity activity;

    MainHandler(PhoneimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != SCAN_DONE) {
            return;
        }
        // The dialog may not exist.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        // The grid is filled before the folder chooser is prepared.
        activity.refreshGrid();
        activity.showDirPopup();
    }
}
