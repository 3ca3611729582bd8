/*
 * Runs list updates for ChatMessageAdapter on the handler's thread, one per message code. Code 0
 * redraws the rows. Code 1 selects the last message, if there is one. Code 2 selects the row given
 * in arg1. Other codes do nothing.
 */
package com.ixlelin.zfw.ui.adapter;

import android.os.Handler;
import android.os.Message;

class ChatAdapterHandler extends Handler {
	final ChatMessageAdapter adapter;

	ChatAdapterHandler(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				adapter.notifyDataSetChanged();
				break;
			case 1:
				if (adapter.messages.size() > 0) {
					adapter.listView.setSelection(adapter.messages.size() - 1);
				}

				break;
			case 2:
				int position = msg.arg1;
				adapter.listView.setSelection(position);
				break;
		}
	}
}
