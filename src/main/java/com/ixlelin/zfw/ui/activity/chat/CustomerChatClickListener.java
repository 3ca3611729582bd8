/*
 * Click listener on the message screen that opens OrdinaryChatActivity for the customer service
 * account, passing its id and a fixed display name as extras.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.ui.activity.customerchat.OrdinaryChatActivity;

class CustomerChatClickListener implements View.OnClickListener{
	final MessageActivity activity;

	CustomerChatClickListener(MessageActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent in=new Intent();
		in.setClass(activity,OrdinaryChatActivity.class).putExtra("userId", ApiConstants.customerServiceId).putExtra("name", "客服");
		// The request code is MessageActivity.customerCode, the same value MessageActivityHandler
		// treats as a request to refresh the customer row and the unread count.
		activity.startActivityForResult(in,MessageActivity.customerCode);
	}
}
