/*
 * On click, opens ChatActivity for one chat row, passing the accepter id as "userId" and the
 * contact's name and avatar path as "name" and "img". The row data is fetched from the adapter's
 * list by the stored position at click time.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.chat.ChatActivity;

class ChatItemClickListener2 implements View.OnClickListener {
    final ChatAdapter adapter;
    final int position;

    ChatItemClickListener2(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("userId", adapter.chatList.get(position).getMiaochatListAccepter());
        intent.putExtra("name", adapter.chatList.get(position).getInvestorsName());
        intent.putExtra("img", adapter.chatList.get(position).getInvestorsAvatar());
        intent.setClass(adapter.context, ChatActivity.class);
        adapter.context.startActivity(intent);
    }
}
