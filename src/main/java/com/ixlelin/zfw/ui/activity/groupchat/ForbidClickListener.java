/*
 * Handles a tap on a member's mute control in the chat list: it finds the sender of the message at
 * the stored position and branches on that member's role as reported by the activity. Role 1 opens
 * a confirmation dialog whose positive button lifts the mute through UnforbidConfirmListener. Role
 * 2 opens GroupSetForbid with the group id, the display name and the member id, and any other role
 * does nothing.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class ForbidClickListener implements View.OnClickListener {

    final int position;

    final GroupChatAdapter adapter;

    ForbidClickListener(GroupChatAdapter groupChatAdapter, int i) {
        adapter = groupChatAdapter;
        position = i;
    }

    public void onClick(View view) {
        String nickname = "";
        EMMessage message = adapter.getItem(position);
        String emName = message.getFrom();
        try {
            // A missing or unreadable attribute leaves nickname empty, and getNickname later
            // resolves a display name from the member id.
            nickname = message.getStringAttribute("nickname", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (((GroupChatActivity) adapter.activity).getMemberRole(emName) == 1) {
            CustomDialog.Builder builder = new CustomDialog.Builder(adapter.activity);
            builder.setMessage("确定是否解除禁言?");
            builder.setRelationShip(false);
            builder.setPositiveButton("确定", new UnforbidConfirmListener(this, emName, nickname));
            builder.setNegativeButton("取消", new DialogCancelListener(this));
            builder.create().show();
        } else if (((GroupChatActivity) adapter.activity).getMemberRole(emName) == 2) {
            adapter.activity.startActivity(new Intent(adapter.activity, GroupSetForbid.class).putExtra("groupId", adapter.groupId)
                    .putExtra("nickname", adapter.getNickname(emName, nickname)).putExtra("forbid_groupId", emName));
        }
    }
}
