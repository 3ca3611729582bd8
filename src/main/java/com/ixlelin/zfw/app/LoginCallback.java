/*
 * Handles the result of logging back into the chat server after a forced logout. On success it
 * loads the locally stored groups and conversations into memory; on failure it only logs the code
 * and message.
 */
package com.ixlelin.zfw.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class LoginCallback implements EMCallBack {
	final LogoutCallback logoutCallback;

	LoginCallback(LogoutCallback logoutCallback) {
		this.logoutCallback = logoutCallback;
	}

	@Override
	public void onSuccess() {
		//加载所有的本地群和会话
		EMClient.getInstance().groupManager().loadAllGroups();
		EMClient.getInstance().chatManager().loadAllConversations();
		Logger.d("设备环信,登录聊天服务器成功！");
	}

	@Override
	public void onProgress(int i, String s) {

	}

	@Override
	public void onError(int i, String s) {
		//登录服务器失败
		Logger.d("设备环信,登录聊天服务器失败！code :" + i + "message: " + s);
	}
}
