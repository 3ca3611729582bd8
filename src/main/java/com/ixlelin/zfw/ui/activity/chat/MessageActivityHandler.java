/*
 * Handler for MessageActivity that maps message codes, including those posted by
 * HXMessageListener, to refreshes of the matching part of the screen.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Handler;
import android.os.Message;

class MessageActivityHandler extends Handler {
	final MessageActivity activity;
	MessageActivityHandler(MessageActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// notifyCode calls requestChatStatus(1). The customer and interaction codes refresh their
		// own row and then the unread count, and codes not listed here are ignored.
		if (msg.what == MessageActivity.notifyCode) {
			activity.requestChatStatus(1);
		} else if (msg.what == MessageActivity.customerCode) {
			activity.refreshCustomerMessage();
			activity.refreshUnreadCount();
		} else if (msg.what == MessageActivity.interactionCode) {
			activity.refreshInteractionMessage();
			activity.refreshUnreadCount();
		} else if (msg.what == MessageActivity.MSG_REFRESH || msg.what == MessageActivity.EXIT_GROUP
				|| msg.what == MessageActivity.requestCodeSeven || msg.what == MessageActivity.requestCodeEight) {
			// The login model's group list already holds the change; the rows are redrawn from it.
			activity.refreshGroups();
		}
	}
}
