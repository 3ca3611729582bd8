/*
 * On click, requests the detail of the item with the stored id through ApiService2 and registers
 * the request with the adapter. It passes this listener to OpenRedCallback, so the callback can
 * reach the id, title and adapter.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

class SubscribeClickListener implements View.OnClickListener {

    final String itemId;
    final String itemTitle;

    final GroupChatAdapter adapter;

    SubscribeClickListener(GroupChatAdapter groupChatAdapter, String str, String str2) {
        adapter = groupChatAdapter;
        itemId = str;
        itemTitle = str2;
    }

    public void onClick(View view) {
        adapter.addSubscription(ApiService2.mainService.getRedDetail(itemId),
                new OpenRedCallback(this));
    }
}
