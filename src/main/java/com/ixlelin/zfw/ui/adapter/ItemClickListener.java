/*
 * Opens DetailsActivity for the message at the captured position when its investorsCode is
 * non-null and not "0", with the investorsName and investorsCode as the "name" and "code" extras.
 * The list is read at click time, so the position must still be valid.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;

class ItemClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final int position;

	ItemClickListener(ChatMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.messages.get(position).getInvestorsCode() != null && !"0".equals(adapter.messages.get(position).getInvestorsCode())) {
			Intent intent = new Intent();
			intent.putExtra("name", adapter.messages.get(position).getInvestorsName());
			intent.putExtra("code", adapter.messages.get(position).getInvestorsCode());
			intent.setClass(adapter.context, DetailsActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
