/*
 * Presenter that passes an old password, a new one and a type to modifyPayPassword, with
 * ModifyPwdSubscriber given this presenter for the answer.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class UpdatePwdPresenter extends BasePresenter<Object> {
	Context mContext;

	public UpdatePwdPresenter(Context context) {
		mContext = context;
	}

	public void updatePwd(String oldPwd, String newPwd, String type) {
		addSubscription(apiService.modifyPayPassword(oldPwd, newPwd, type), new ModifyPwdSubscriber(this));
	}

}
