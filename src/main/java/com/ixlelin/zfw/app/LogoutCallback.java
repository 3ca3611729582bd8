/*
 * Runs after the chat logout finishes. If hxDevModel has been set, it logs the client back in with
 * the device's chat id and password, and LoginCallback handles that login. A logout error is only
 * logged, so no re-login follows it.
 */
package com.ixlelin.zfw.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class LogoutCallback implements EMCallBack {
	final LoginExpiredCallback loginExpiredCallback;

	LogoutCallback(LoginExpiredCallback loginExpiredCallback) {
		this.loginExpiredCallback = loginExpiredCallback;
	}

	@Override
	public void onSuccess() {
		//重新登录环信
		if (MyApplication.getInstance().getHxDevModel() != null){
			EMClient.getInstance().login(MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobId(),
					MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobPassword(), new LoginCallback(this));
		}
	}

	@Override
	public void onError(int i, String s) {
		Logger.d("环信退出失败！code :" + i + "message: " + s);
	}

	@Override
	public void onProgress(int i, String s) {

	}
}
