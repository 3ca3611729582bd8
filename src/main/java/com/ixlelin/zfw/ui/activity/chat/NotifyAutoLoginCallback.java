/*
 * Called after an automatic re-login, this reloads the notification list through the owning
 * callback's activity.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.utils.AutoLogin;

class NotifyAutoLoginCallback implements AutoLogin.AutoCallBack{
	final NotifyListCallback owner;
	NotifyAutoLoginCallback(NotifyListCallback owner){
		this.owner = owner;
	}

	@Override
	public void callBack() {
		owner.activity.loadNotifications();
	}

}
