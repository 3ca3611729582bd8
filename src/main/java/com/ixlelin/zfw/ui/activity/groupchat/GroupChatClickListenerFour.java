/*
 * Sends view clicks to GroupChatActivity.onClick once ButterKnife's debouncing base class has let
 * them through. All control-specific logic stays in the activity's shared onClick.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatClickListenerFour extends DebouncingOnClickListener {
    final GroupChatActivity$$ViewBinder binder;
    final GroupChatActivity activity;

    GroupChatClickListenerFour(GroupChatActivity$$ViewBinder binder, GroupChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
