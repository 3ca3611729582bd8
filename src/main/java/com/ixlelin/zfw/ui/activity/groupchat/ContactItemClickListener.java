/*
 * Handles taps in the group member list while the activity is in select mode. The tapped member's
 * nickname and hxId are sent back to the caller with RESULT_OK, and the activity then finishes.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.GroupMemberModel;

class ContactItemClickListener implements AdapterView.OnItemClickListener {

    final int headerCount;
    final GroupMembersCallback parent;

    ContactItemClickListener(GroupMembersCallback parent, int headerCount) {
        this.parent = parent;
        this.headerCount = headerCount;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The parameter named parent shadows the field, so the field is reached through
        // this.parent; outside select mode a tap does nothing here.
        if (this.parent.activity.selectMode) {
            if (position >= headerCount) {
                // Rows below the headers map to adapter items by subtracting headerCount, e.g.
                // with 2 headers position 5 is item 3.
                GroupMemberModel.LISTBean user =
                        (GroupMemberModel.LISTBean) this.parent.activity.contactAdapter.getItem(position - headerCount);
                // Both extras come from the same LISTBean, with its user easemob id going under
                // "hxId".
                this.parent.activity.setResult(Activity.RESULT_OK,
                        new Intent().putExtra("nickname", user.getNickName()).putExtra("hxId",
                                user.getUserEasemobId()));
            } else {
                // Header rows index managerMembers directly; if that entry is null no result is
                // set, yet the screen still closes.
                if (this.parent.activity.managerMembers.get(position) != null) {
                    this.parent.activity.setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("nickname", this.parent.activity.managerMembers.get(position).getNickName())
                            .putExtra("hxId", this.parent.activity.managerMembers.get(position).getUserEasemobId()));
                }
            }
            this.parent.activity.finish();
        }
    }
}
