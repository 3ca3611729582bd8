/*
 * Handles the confirm button of the delete-device dialog by sending a delete request for the row.
 * The row's position was captured when its swipe-menu item was tapped.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Index into ProtectActivity.mDatas, fixed when the swipe-menu item was tapped.
     */
    final int position;
    final DeleteMenuItemClickListener menuClickListener;

    DeleteConfirmClickListener(DeleteMenuItemClickListener menuClickListener, int position) {
        this.menuClickListener = menuClickListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the row's infoId at the stored position and registers the request with the
        // activity. The dialog stays open here; DeleteDeviceCallback dismisses it in onFinish.
        this.menuClickListener.activity.addSubscription(ApiService2.mainService.deleteDevice(((MoreDeviceModel.LISTBean) this.menuClickListener.activity.mDatas.get(this.position)).getInfoId()), new DeleteDeviceCallback(this, dialog));
    }
}
