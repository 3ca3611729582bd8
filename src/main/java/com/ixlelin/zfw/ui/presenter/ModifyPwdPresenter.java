package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class ModifyPwdPresenter extends BasePresenter<Object> {
	Context mContext;

	public ModifyPwdPresenter(Context context) {
		mContext = context;
	}

	/**
	 * The arguments go to the service in this order: the new password twice, then the old one.
	 */
	public void modifyPassword(String newPwd1, String newPwd2, String oldPwd) {
		addSubscription(apiService.modifyPayPassword(newPwd1, newPwd2, oldPwd), new ModifyPwdSubscriber(this));
	}

}
