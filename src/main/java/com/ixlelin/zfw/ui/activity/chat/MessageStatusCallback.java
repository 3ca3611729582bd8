/*
 * HTTP callback for the message centre's chat status request. On success it fills the chat list,
 * the notice title and time, and the unread-notification badge. Failures are ignored, and the
 * unread count is refreshed when the request finishes.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.ChatModel;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.StringUtils;

class MessageStatusCallback extends HttpCallback{
	final MessageActivity activity;
	MessageStatusCallback(MessageActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(Object t) {
		showChatStatus((ChatModel) t);
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
	}

	@Override
	public void onFinish() {
		activity.refreshUnreadCount();
	}

	public void showChatStatus(ChatModel chatModel) {
		// Status "0" means success, and any other status leaves the screen unchanged. The notice
		// fields and the badge are updated only when OBJECT is present.
		if ("0".equals(chatModel.getSTATUS())) {
			activity.showChatList(chatModel.getLIST());
			if(chatModel.getOBJECT() != null)
			{
				// An empty notice title keeps the text already shown, while the time below is set
				// unconditionally.
				if(!StringUtils.isEmpty(chatModel.getOBJECT().getNoticeTitle()))

				{
					activity.noticeTitleText.setText(chatModel.getOBJECT().getNoticeTitle());
				}
				activity.noticeTimeText.setText(chatModel.getOBJECT().getMiaochatTime());

				// The count is read from preferences under JpushNum plus the stored userId, with a
				// default of 0. A count of 0 hides the badge, 1 to 99 shows the number, and 100 or
				// more shows "99+" on the second background.
				int num = PrefsUtils.INSTANCE.getInt("JpushNum"+PrefsUtils.INSTANCE.get("userId", ""), 0);
				if (num > 0) {
					activity.unreadCountText.setVisibility(View.VISIBLE);
	                if(num < 100){
	                    activity.unreadCountText.setText(num+"");
	                    activity.unreadCountText.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.chat_unread));
	                }else {
	                    activity.unreadCountText.setText("99+");
	                    activity.unreadCountText.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.chat_unread_two));

	                }
				} else {
					activity.unreadCountText.setVisibility(View.GONE);
				}
			}
		}
	}
}
