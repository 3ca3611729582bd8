/*
 * Cancel button of the delete-guest dialog; it only closes the dialog and leaves the guest list
 * untouched.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

/**
 * @description 删除房客-取消删除
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteGuestClickListener clickHolder;

    DeleteCancelListener(DeleteGuestClickListener clickHolder) {
        this.clickHolder = clickHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing is the only effect; no selection or list state changes.
        dialog.dismiss();
    }
}
