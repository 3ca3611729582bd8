/*
 * Listens for chat server connection changes. Connecting does nothing, and each disconnect passes
 * its error code to a DisconnectRunnable run through AppUtils.runOnUI.
 */
package com.ixlelin.zfw.app;

import com.hyphenate.EMConnectionListener;
import com.ixlelin.zfw.utils.AppUtils;

/*监听服务器连接*/
class ConnectionListener implements EMConnectionListener {
	final MyApplication application;

	ConnectionListener(MyApplication application) {
		this.application = application;

	}

	@Override
	public void onConnected() {

	}

	@Override
	public void onDisconnected(final int code) {
		AppUtils.runOnUI(new DisconnectRunnable(this,code));
	}
}
