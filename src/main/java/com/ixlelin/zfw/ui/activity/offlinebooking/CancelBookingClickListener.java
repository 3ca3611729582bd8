package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * Opens a confirm dialog for cancelling or deleting a booking; which one depends on the activity's
 * operateType, read later when the server replies.
 */
class CancelBookingClickListener implements View.OnClickListener {

    final BookingDetailCallback owner;
    CancelBookingClickListener(BookingDetailCallback owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the activity, not the view, so it needs a live activity.
        CustomDialog.Builder builder = new CustomDialog.Builder(owner.activity);
        builder.setMessage(owner.activity.confirmMessage);
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.setPositiveButton("确定", new ConfirmCancelListener(this));

        builder.create().show();
    }
}
