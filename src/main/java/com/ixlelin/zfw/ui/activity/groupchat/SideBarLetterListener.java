/*
 * Scrolls the member list to the first member whose sort letter matches the letter touched on the
 * side bar. It does nothing when the list is empty or no member matches.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.widget.chatcontact.SideBar;

class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final GroupMembersCallback parent;

    SideBarLetterListener(GroupMembersCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        if (parent.activity.allMembers.size() > 0) {
            // Only the first character of the touched string is used, e.g. "B" searches for code
            // 66.
            int position = parent.activity.contactAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                parent.activity.mListView.setSelection(position);
            }
        }

    }
}
