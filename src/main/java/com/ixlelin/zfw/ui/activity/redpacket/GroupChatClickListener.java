/*
 * Opens the group chat list for the current red packet, passing its id, note and head image as the
 * red_id, red_note and red_head extras. If the logged-in user's LIST is empty, it shows a notice
 * bar instead of navigating.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.zfw.widget.cookie.CookieBar;

/**
 * 查看群聊列表
 */
class GroupChatClickListener implements View.OnClickListener {
    final SendRedActivity activity;

    GroupChatClickListener(SendRedActivity sendRedActivity) {
        this.activity = sendRedActivity;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("red_id", activity.redId);
            intent.putExtra("red_note", activity.redNote);
            intent.putExtra("red_head", activity.redHead);
            intent.setClass(activity, GroupListActivity.class);
            activity.startActivity(intent);
        } else {
            // No screen is opened in this case; the message appears on a bar with the error
            // background colour.
            new CookieBar.Builder(activity).setMessage("还未加入任何群聊").setBackgroundColor(R.color.error_bg_color).show();
        }
    }
}
