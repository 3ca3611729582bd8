package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

class RedPacketOpener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final String redId;
    final String redNote;

    RedPacketOpener(ChatMessageAdapter adapter, String id, String ex) {
        this.adapter = adapter;
        this.redId = id;
        this.redNote = ex;
    }

    @Override
    public void onClick(View v) {
        // Every click sends a new openRedPacket request for redId, tracked through the
        // adapter's subscriptions. The callback gets this opener for access to its fields.
        adapter.addSubscription(ApiService2.mainService.getRedDetail(redId), new RedPacketOpenCallback(this));
    }
}
