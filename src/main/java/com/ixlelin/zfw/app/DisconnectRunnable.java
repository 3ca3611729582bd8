/*
 * Decides what to do after the chat connection drops, based on the error code. A removed account,
 * or a drop with no network, is only logged. When the account has logged in on another device and
 * an activity is tracked, it calls the logout API through that activity and LoginExpiredCallback
 * handles the reply. Otherwise it starts MainActivity with an isOffline extra.
 */
package com.ixlelin.zfw.app;

import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.util.EasyUtils;
import com.hyphenate.util.NetUtils;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.orhanobut.logger.Logger;

/*连接断开后在UI线程执行*/
class DisconnectRunnable implements Runnable {
	final ConnectionListener connectionListener;
	final int code;

	DisconnectRunnable(ConnectionListener connectionListener, int code) {
		this.connectionListener = connectionListener;
		this.code = code;
	}

	@Override
	public void run() {
		if (code == EMError.USER_REMOVED) {
			Logger.d("环信连接监听,帐号已经被移除");
		} else if (code == EMError.USER_LOGIN_ANOTHER_DEVICE) {
			// The size check lets a tracked activity count even when the app is not in the
			// foreground; the null check makes sure there is an activity to use.
			if ((EasyUtils.isAppRunningForeground(connectionListener.application.getApplicationContext())||AppNavigator.activities.size()>0)
					&& AppNavigator.getTopActivity() != null) {
				// Assumes the top tracked activity is a BaseActivity, because addSubscription is
				// called on it.
				BaseActivity activity =(BaseActivity)AppNavigator.getTopActivity();
				activity.addSubscription(ApiService2.mainService.userLogout(), new LoginExpiredCallback(this,activity));
			}else {
				Intent intent = new Intent(connectionListener.application.getApplicationContext(), MainActivity.class);
				intent.putExtra("isOffline", "true");
				// NEW_TASK is required here because the start comes from the application, not from
				// an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				connectionListener.application.startActivity(intent);
			}
		} else if (!NetUtils.hasNetwork(connectionListener.application.getApplicationContext())) {
			Logger.d("环信连接监听,当前网络不可用，请检查网络设置");
		}
	}

}
