/*
 * Debounced click listener that hands the clicked view straight to ChatActivity.onClick; the
 * binder it keeps is not used by this class.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindClickOne extends DebouncingOnClickListener{
	final ChatActivity activity;
	final ChatActivity$$ViewBinder binder;
	ChatActivityBindClickOne(ChatActivity$$ViewBinder binder,ChatActivity activity){
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View arg0) {
		activity.onClick(arg0);
	}

}
