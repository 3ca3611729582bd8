/*
 * Runs when the device dialog is dismissed. It first puts ProtectActivity's status view into
 * loading and then calls refresh, so the device list is fetched again after every dismissal.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.widget.dialog.DeletePhoneDialog;

class DeleteDialogDismissListener implements DeletePhoneDialog.DismissListener {
    final DeviceItemClickListener itemClickListener;

    DeleteDialogDismissListener(DeviceItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void dismissListener() {
        this.itemClickListener.activity.commonstatusview.showLoading();
        this.itemClickListener.activity.refresh();
    }
}
