/*
 * Receives Hyphenate chat messages and routes each one, through static handlers and flags exposed
 * by the screens, to the screen that should react. Group messages go to the open group chat or the
 * message centre. Direct messages from the open paid chat's peer go to ChatActivity, and messages
 * from the "customer" and "admin" senders go to the customer chat, message centre, price fragment
 * or interaction screen. When a message reached only a list screen, the service is asked to post a
 * notification. Read, delivered, command and changed events are ignored.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.os.Message;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.zfw.ui.activity.groupchat.GroupChatActivity;
import com.ixlelin.zfw.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;
import java.util.Map;

class HXMessageListener implements EMMessageListener {
	final HXChatService service;
	HXMessageListener(HXChatService service){
		this.service = service;
	}

	@Override
	public void onMessageReceived(List<EMMessage> message) {
		// isok starts true and is set false when a message only refreshed a list screen. It is
		// checked at the end of each pass and is not reset, so a message that matches no branch
		// reuses the previous message's value.
		boolean isok=true;
		for (int a = 0; a < message.size(); a++) {
			EMMessage oneChatActtionModel=message.get(a);
			String userId=oneChatActtionModel.getFrom();
			EMMessage.ChatType type=oneChatActtionModel.getChatType();
			// A batch of more than 20 messages skips routing entirely: the whole list goes to
			// notifyMessageList on the first pass and the loop stops.
			if (message.size() > 20) {
				service.notifyMessageList(message);
				break;
			}
			if (type == EMMessage.ChatType.GroupChat) {
				// A message to the open group chat refreshes it, now or when it comes back to the
				// front; any other group message refreshes the message centre and may notify.
				if (GroupChatActivity.handler != null && oneChatActtionModel.getTo().equals(GroupChatActivity.groupId)) {
					if (GroupChatActivity.isActive) {
						GroupChatActivity.handler.sendEmptyMessage(GroupChatActivity.albumRequestCode);
					} else {
						GroupChatActivity.needRefreshOnResume = true;
					}
				} else {
					if (MessageActivity.handler != null) {
						MessageActivity.handler.sendEmptyMessage(MessageActivity.MSG_REFRESH);
					}
					isok = false;
				}
			} else if (type == EMMessage.ChatType.Chat && ChatActivity.handler != null && ChatActivity.chatUserId.equals(userId)) {
				// A message from the other party of the open paid chat is added to it.
				Message msg = ChatActivity.handler.obtainMessage(ChatActivity.pictureRequestCode, oneChatActtionModel);
				ChatActivity.handler.sendMessage(msg);
			} else if (type!=EMMessage.ChatType.ChatRoom && "customer".equals(userId)) {
				if(!"".equals(OrdinaryChatActivity.chatUserId)&&OrdinaryChatActivity.chatUserId.equals(userId) && OrdinaryChatActivity.handler != null && OrdinaryChatActivity.isActive){
					OrdinaryChatActivity.handler.sendEmptyMessage(OrdinaryChatActivity.chatMode);
					isok = true;
				}else {
					if(MessageActivity.handler != null){
						MessageActivity.handler.sendEmptyMessage(MessageActivity.customerCode);
						isok=false;
					}else if(PriceFragment.handler != null)
					{
						PriceFragment.handler.sendEmptyMessage(1);
						isok=false;
					}else {
						isok=false;
					}
				}
			}else if(type!=EMMessage.ChatType.ChatRoom && "admin".equals(userId))
			{
				// Only the notifyType extension is acted on, and its value must be non-null. The
				// values "1" and "2" also bump per-user counters in preferences keyed by the
				// stored userId; for example, a second reply raises isComment plus that userId
				// from 1 to 2.
				for (Map.Entry<String, Object> entry : oneChatActtionModel.ext().entrySet()) {
					if ("notifyType".equals(entry.getKey())) {
						String content;
						if ("1".equals(entry.getValue().toString())) {
							content = "有人回复了你的评论";
							PrefsUtils.INSTANCE.putInt("isComment"+ PrefsUtils.INSTANCE.get("userId", ""), PrefsUtils.INSTANCE.getInt("isComment"+ PrefsUtils.INSTANCE.get("userId", ""),0) + 1);
						} else if ("2".equals(entry.getValue().toString())) {
							content = "有人赞了你的评论";
							PrefsUtils.INSTANCE.putInt("isUpFavort"+ PrefsUtils.INSTANCE.get("userId", ""), PrefsUtils.INSTANCE.getInt("isUpFavort"+ PrefsUtils.INSTANCE.get("userId", ""),0) + 1);
						}else{
							content = "收到一条互动消息";
						}
						// When the interaction screen is active, it receives the message itself.
						// Otherwise a list screen is told, a notification is posted with the loop
						// index as its id argument, and notifyMessage is called with null.
						if(CommentAndFavortActivity.isActive && CommentAndFavortActivity.handler != null)
						{
							Message msg = CommentAndFavortActivity.handler.obtainMessage();
							msg.obj = oneChatActtionModel;
							msg.what = CommentAndFavortActivity.receiveCode;
							CommentAndFavortActivity.handler.sendMessage(msg);
						}else{
							if (MessageActivity.handler != null) {
								MessageActivity.handler.sendEmptyMessage(MessageActivity.interactionCode);
							} else if (PriceFragment.handler != null) {
								PriceFragment.handler.sendEmptyMessage(1);
							}
							ToastUtils.initNotificationHudong(service.getApplicationContext(),a,content);
							service.notifyMessage(null);
						}
					}
				}
				// Set true after the admin branch so the general notification at the end of the
				// pass does not fire again for this message.
				isok=true;
			}
			if(!isok){
				// The notification is built from the last message of the batch, not the current
				// one, so each unconsumed message in a batch posts it for that same last message.
				service.notifyMessage(message.get(message.size() - 1));
			}
		}
	}

	@Override
	public void onCmdMessageReceived(List<EMMessage> messages) {
	}

	@Override
	public void onMessageRead(List<EMMessage> messages) {
	}

	@Override
	public void onMessageDelivered(List<EMMessage> messages) {

	}

	@Override
	public void onMessageChanged(EMMessage message, Object change) {

	}

}
