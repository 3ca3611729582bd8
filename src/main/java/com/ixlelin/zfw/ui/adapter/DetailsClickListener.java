/*
 * On click of a chat row's avatar, opens DetailsActivity with that row's name and code, reading
 * chatList by the stored position. The activity starts only when the code is non-null and not "0";
 * otherwise the click does nothing.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;

class DetailsClickListener implements View.OnClickListener {
    final ChatAdapter adapter;
    final int position;

    DetailsClickListener(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.chatList.get(position).getInvestorsCode()!=null
                &&!"0".equals(adapter.chatList.get(position).getInvestorsCode())){
            Intent intent = new Intent();
            intent.putExtra("name", adapter.chatList.get(position).getInvestorsName());
            intent.putExtra("code", adapter.chatList.get(position).getInvestorsCode());
            intent.setClass(adapter.context, DetailsActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
