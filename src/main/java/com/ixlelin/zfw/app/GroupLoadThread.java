/*
 * Background thread, started by MyApplication after the chat SDK is initialized, that fetches the
 * joined groups from the server once so the blocking call stays off the main thread; a failure is
 * only printed.
 */
package com.ixlelin.zfw.app;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 获取已加入群组的thread
 */
class GroupLoadThread extends Thread {
	final MyApplication application;

	GroupLoadThread(MyApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		try {
			//从服务器获取已加入的群组
			EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
	}
}
