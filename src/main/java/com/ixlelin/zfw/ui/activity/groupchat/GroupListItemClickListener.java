/*
 * When a group row is tapped, this opens a red-packet send dialog that shows the activity's red
 * note. The send button is handled by SendRedDialogListener for that row, and the cancel button
 * only closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.dialog.RedSendDialog;

/**
 * 列表点击监听
 */

class GroupListItemClickListener implements AdapterView.OnItemClickListener{
    final GroupListActivity activity;

    GroupListItemClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RedSendDialog.Builder builder = new RedSendDialog.Builder(activity);
        builder.setMessage(activity.redNote);
        builder.setRelationShip(false);
        // The adapter view and position are kept so the confirm handler can read the chosen
        // group's entry when the button is pressed.
        builder.setPositiveButton("发送", new SendRedDialogListener(this, parent, position));

        builder.setNegativeButton(
                "取消",
                new RedCancelListener(this));

        builder.create().show();

    }
}
