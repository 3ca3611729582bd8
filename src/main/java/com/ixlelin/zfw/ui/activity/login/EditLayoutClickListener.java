package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.widget.dialog.DeletePhoneDialog;

/**
 * A tap on a device row opens the device dialog (rename or delete); the screen reloads the list
 * when it closes after a change.
 */
class EditLayoutClickListener implements View.OnClickListener {
    final LoginDeciveActivity.DeviceAdapter adapter;

    EditLayoutClickListener(LoginDeciveActivity.DeviceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LoginDeciveActivity activity = (LoginDeciveActivity) adapter.context;
        // The listener is shared by no row in particular, so the row is found from the tapped view.
        int position = activity.list.getPositionForView(v);
        // getPositionForView gives -1 for a view no longer in the list, and such a tap, like an
        // index past the adapter's end, is ignored.
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        MoreDeviceModel.LISTBean item = adapter.getItemAt(position);
        // The activity is the dialog's listener, so the dialog reports a rename or delete back to
        // the screen.
        new DeletePhoneDialog.Builder(activity).setId(item.getInfoId()).setName(item.getDeviceName())
                .setmListener(activity).create().show();
    }
}
