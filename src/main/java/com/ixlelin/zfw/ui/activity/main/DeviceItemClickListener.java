/*
 * Opens a DeletePhoneDialog for the tapped device row, filled with that row's infoId and device
 * name. It attaches a listener that shows loading and reloads the list once the dialog is
 * dismissed.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.widget.dialog.DeletePhoneDialog;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final ProtectActivity activity;

    DeviceItemClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DeletePhoneDialog.Builder build = new DeletePhoneDialog.Builder(this.activity);
        // The position indexes mDatas directly, so the adapter must show mDatas in the same order,
        // with no header rows shifting the positions.
        build.setId(((MoreDeviceModel.LISTBean) this.activity.mDatas.get(position)).getInfoId());
        build.setName(((MoreDeviceModel.LISTBean) this.activity.mDatas.get(position)).getDeviceName()).setmListener(new DeleteDialogDismissListener(this));
        build.create().show();
    }
}
