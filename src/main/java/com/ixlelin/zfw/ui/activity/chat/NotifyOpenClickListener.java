/*
 * Click listener that hides the unread badge and opens NotifyActivity for a result under
 * notifyCode, the value MessageActivityHandler also uses to trigger requestChatStatus(1).
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.view.View;

class NotifyOpenClickListener implements View.OnClickListener{
	final MessageActivity activity;
	NotifyOpenClickListener(MessageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent in=new Intent();
		activity.unreadCountText.setVisibility(View.GONE);
		in.setClass(activity, NotifyActivity.class);
		activity.startActivityForResult(in, MessageActivity.notifyCode);
	}
}
