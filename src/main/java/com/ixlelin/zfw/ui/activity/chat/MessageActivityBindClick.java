/*
 * Debounced click listener that forwards the clicked view to MessageActivity.onClick; the binder
 * reference it holds is not read.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivityBindClick extends DebouncingOnClickListener{
	final MessageActivity activity;
	final MessageActivity$$ViewBinder binder;
	MessageActivityBindClick(MessageActivity$$ViewBinder binder,MessageActivity activity){
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View arg0) {
		activity.onClick(arg0);
	}

}
