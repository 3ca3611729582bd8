/*
 * Opens RedDetailActivity with the row's envelope id as the "red_id" extra, doing nothing when
 * that id is null or empty. The item is read from the adapter's list at click time, at the
 * position captured when the row was bound.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.redpacket.RedDetailActivity;

class RedDetailClickListener implements View.OnClickListener {

    final RedDetailAdapter adapter;
    final int position;

    RedDetailClickListener(RedDetailAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.items.get(position).getEnvelopId() != null && !"".equals(adapter.items.get(position).getEnvelopId())) {
            Intent intent = new Intent();
            intent.putExtra("red_id", adapter.items.get(position).getEnvelopId());
            intent.setClass(adapter.context, RedDetailActivity.class);
            adapter.context.startActivity(intent);
        }
    }

}
