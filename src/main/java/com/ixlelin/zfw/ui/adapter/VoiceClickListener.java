/*
 * Handles a click on an incoming unviewed message in a chatType 0 chat. Depending on the logged-in
 * user's alert flag, it shows a pay-to-view dialog once per user, shows it on every click, or asks
 * ChatActivity directly to open the message.
 */
package com.ixlelin.zfw.ui.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.chat.ChatActivity;
import com.ixlelin.zfw.ui.model.ChatListModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class VoiceClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final ChatListModel.LISTBean bean;
	final int position;

	VoiceClickListener(ChatMessageAdapter adapter, ChatListModel.LISTBean bean, int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The test used at bind time is checked again at click time, so a bean whose status has
		// changed since then does nothing.
		if (bean.getMiaochatStatus() == 1 && bean.getMiaochatSeat() == 2 && adapter.chatType == 0) {
			// The "isShowPay" preference, keyed by the stored userId, is set to 1 before the
			// dialog appears. A flag "2" user therefore sees this dialog once, even after
			// cancelling.
			if (PrefsUtils.INSTANCE.getInt("isShowPay" + PrefsUtils.INSTANCE.get("userId", ""), 0) == 0
					&& "2".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag())) {
				PrefsUtils.INSTANCE.putInt("isShowPay" + PrefsUtils.INSTANCE.get("userId", ""),
						1);
				CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
				builder.setMessage("您需要支付1秒才可以查看消息\n该提醒仅首次出现,您可以前往设置里查看");
				builder.setRelationShip(false);
				builder.setPositiveButton("确定支付",
						new ChatSendConfirmListener(this));

				builder.setNegativeButton("取消", new DialogDismissListener(this));
				builder.create().show();
			} else if ("1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getMiaochatAlertFlag())) {
				CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
				builder.setMessage("您需要支付1秒才可以查看消息");
				builder.setRelationShip(false);
				builder.setPositiveButton("确定支付",
						new ChatSendConfirmListenerB(this));

				builder.setNegativeButton("取消", new DialogDismissListenerB(this));
				builder.create().show();
			} else {
				// Reached for flag "2" after its first dialog, or for any other flag. Posts code 1
				// with the position and messageId to the static ChatActivity.handler.
				Bundle bundle = new Bundle();
				bundle.putInt("position", position);
				bundle.putString("messageId", bean.getMiaochatId());
				Message message = ChatActivity.handler.obtainMessage();
				message.setData(bundle);
				message.what = 1;
				ChatActivity.handler.sendMessage(message);
			}
		}
	}
}
