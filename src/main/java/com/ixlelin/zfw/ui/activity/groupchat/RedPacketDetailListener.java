/*
 * Opens the red-packet detail screen when its view is clicked. It starts the screen from the chat
 * adapter's activity with the stored packet id under the red_id key.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.redpacket.RedDetailActivity;

/**
 * 跳转红包详情
 */

class RedPacketDetailListener implements View.OnClickListener {
    final GroupChatAdapter adapter;
    final String redId;

    RedPacketDetailListener(GroupChatAdapter adapter, String redId) {
        this.adapter = adapter;
        this.redId = redId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("red_id", redId);
        intent.setClass(adapter.activity, RedDetailActivity.class);
        adapter.activity.startActivity(intent);
    }
}
