/*
 * Action sheet handler that shows the loading indicator and sends the leave-group request for the
 * activity's group, with ExitGroupCallback handling the reply. The chosen item index is not used.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class ExitGroupSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final GroupDetailsActivity activity;

    ExitGroupSheetListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        activity.showLoading();
        activity.addSubscription(ApiService2.mainService.exitGroup(activity.groupId, "0"),
                new ExitGroupCallback(this));
    }
}
