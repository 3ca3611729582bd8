/*
 * Retry listener that shows the loading view, resets paging to page 1 and reloads, so the response
 * replaces the list instead of appending to it.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

class NotifyReloadClickListener implements View.OnClickListener{
	final NotifyActivity activity;
	NotifyReloadClickListener(NotifyActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.commonstatusview.showLoading();
		activity.page = 1;
		activity.loadNotifications();
	}

}
