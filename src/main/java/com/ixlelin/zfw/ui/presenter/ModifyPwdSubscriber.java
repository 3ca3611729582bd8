/*
 * Handles the password-change response for UpdatePwdPresenter. Status "0" shows a success toast
 * and pops the current activity, and any other status toasts the server message. Transport
 * failures go to the presenter's handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ModifyPwdSubscriber extends HttpCallback<BaseModel> {

	final UpdatePwdPresenter presenter;

	ModifyPwdSubscriber(UpdatePwdPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(BaseModel model) {
		if ("0".equals(model.getSTATUS())) {
			ToastUtils.showShort(presenter.mContext, "修改成功");
			AppNavigator.pop(presenter.getActivity());
		} else {
			ToastUtils.showShort(presenter.mContext, model.getMSG());
		}
	}

	@Override
	public void onFailure(int code, String msg) {
		presenter.handleFailure(code, msg);
	}

	@Override
	public void onFinish() {
	}
}
