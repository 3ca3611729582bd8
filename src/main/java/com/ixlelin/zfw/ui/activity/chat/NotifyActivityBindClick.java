/*
 * Click listener that forwards each debounced click to NotifyActivity.onClick with the clicked
 * view; the binder field is unused.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotifyActivityBindClick extends DebouncingOnClickListener{
	final NotifyActivity activity;
	final NotifyActivity$$ViewBinder binder;
	NotifyActivityBindClick(NotifyActivity$$ViewBinder binder,NotifyActivity activity){
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View arg0) {
		activity.onClick(arg0);
	}

}
