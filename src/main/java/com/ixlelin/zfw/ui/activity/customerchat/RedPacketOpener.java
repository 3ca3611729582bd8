package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

class RedPacketOpener implements View.OnClickListener {
    final ChatMessageAdapter chatAdapter;
    final String packetId;
    final String extra;

    RedPacketOpener(ChatMessageAdapter adapter, String id, String ex) {
        this.chatAdapter = adapter;
        this.packetId = id;
        this.extra = ex;
    }

    @Override
    public void onClick(View v) {
        // Every click sends a new openRedPacket request for packetId, tracked through the
        // adapter's subscriptions. The callback gets this opener for access to its fields.
        chatAdapter.addSubscription(ApiService2.mainService.getRedDetail(packetId), new RedPacketOpenCallback(this));
    }
}
