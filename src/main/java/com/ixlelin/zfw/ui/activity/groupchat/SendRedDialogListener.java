/*
 * Confirm handler of the red-packet send dialog. It reads the group entry at the tapped row and
 * opens the group chat with that group's nickname and id, plus the red packet id, note and head
 * held by the list activity. About 400 ms later it closes the list and red-packet screens, and the
 * dialog is dismissed in every case.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.AppUtils;

class SendRedDialogListener implements DialogInterface.OnClickListener {
    final GroupListItemClickListener owner;
    final AdapterView view;
    final int position;

    SendRedDialogListener(GroupListItemClickListener owner, AdapterView view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // The row item is cast to LoginModel.LISTBean; a null item skips navigation but the dialog
        // still closes.
        LoginModel.LISTBean entity = (LoginModel.LISTBean) view.getItemAtPosition(position);
        if (entity != null) {
            intent.setClass(owner.activity, GroupChatActivity.class)
                    .putExtra("group_nickName", entity.getNickName())
                    .putExtra("userId", entity.getGroupId())
                    .putExtra("red_id", owner.activity.redId)
                    .putExtra("red_note", owner.activity.redNote)
                    .putExtra("red_head", owner.activity.redHead);
            owner.activity.startActivity(intent);
            // The closing of screens is posted 400 ms later on the UI thread rather than done
            // right after startActivity.
            AppUtils.runOnUIDelayed(new SendRedFinishRunnable(this), 400);
        }
        dialog.dismiss();
    }
}
