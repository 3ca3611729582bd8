/*
 * Click listener that routes debounced clicks to ChatActivity.onClick, passing the view so the
 * activity can tell views apart; the binder is unused here.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindClickTwo extends DebouncingOnClickListener{
	final ChatActivity activity;
	final ChatActivity$$ViewBinder binder;
	ChatActivityBindClickTwo(ChatActivity$$ViewBinder binder,ChatActivity activity){
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View arg0) {
		activity.onClick(arg0);
	}

}
