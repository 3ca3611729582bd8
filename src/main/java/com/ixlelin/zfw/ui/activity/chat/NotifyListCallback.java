/*
 * HTTP callback for one page of notifications. A success replaces or extends the list, status 3
 * triggers an automatic re-login that reloads the list, and other statuses show the server
 * message. A failure shows an error or a no-network view depending on connectivity.
 */
package com.ixlelin.zfw.ui.activity.chat;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.NotifyModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class NotifyListCallback extends HttpCallback {
	final NotifyActivity activity;
	NotifyListCallback(NotifyActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSuccess(Object t) {
		showNotifyList((NotifyModel) t);
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
		ToastUtils.showShort(activity,"网络拥堵,请稍后重试");
		if (NetConnectedUtils.isConnected(activity)) {
			activity.commonstatusview.showError();
		} else {
			activity.commonstatusview.showNoNetwork();
		}
	}

	@Override
	public void onFinish() {
		// Page 1 is a pull-to-refresh and any later page is a load-more, so the matching indicator
		// is stopped.
		if (activity.page == 1) {
			activity.contentView.stopRefresh();
		} else {
			activity.contentView.stopLoadMore();
		}
	}

	public void showNotifyList(NotifyModel notifyModel) {
		activity.commonstatusview.showContent();
		if ("0".equals(notifyModel.getSTATUS())) {
			if (notifyModel.getLIST().size() > 0) {
				// Page 1 replaces the items and later pages append to them. An empty page 1 shows
				// the empty view, while an empty later page only tells the user the end was
				// reached.
				if (activity.page == 1) {
					activity.items.clear();
				}
				activity.items.addAll(notifyModel.getLIST());
				activity.adapter.notifyDataSetChanged();
			} else {
				if (activity.page == 1) {
					activity.commonstatusview.showEmpty();
				} else {
					ToastUtils.showShort(activity,"到底啦~");
				}
			}
		} else if ("3".equals(notifyModel.getSTATUS())) {
			// Re-login is tried only for a logged-in user when AutoLogin allows it; otherwise
			// status 3 leaves the list as it is.
			if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
				AutoLogin.INSTANCE.Login(new NotifyAutoLoginCallback(this));
			}
		} else {
			ToastUtils.showShort(activity,notifyModel.getMSG());
		}
	}
}
