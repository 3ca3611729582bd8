/*
 * Applies a bill record reply to BillRecordPresenter in the same way BookingListCallback handles
 * bookings. requestType holds the page string, and "1" means a refresh: records are cleared before
 * the new rows, an empty reply shows the empty state, and pull-to-refresh is stopped. Other pages
 * append, show a toast at the end of the data, and stop load-more. On status "3", auto-login runs
 * and RetryRecordListCallback reloads the same page with the presenter's current mType; a
 * logged-out user is sent to LoginActivity with this screen as the origin.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.BillRecordActivity;
import com.ixlelin.zfw.ui.model.OrderRecordModel;
import com.ixlelin.zfw.ui.view.ListStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class RecordListCallback extends HttpCallback {

    final BillRecordPresenter outer;

    RecordListCallback(BillRecordPresenter presenter, String requestType) {
        outer = presenter;
        this.requestType = requestType;
    }

    final String requestType;

    @Override
    public void onSuccess(Object data) {
        handleRecords((OrderRecordModel) data);
    }


    public void handleRecords(OrderRecordModel model) {
        ((ListStatusView) outer.getView()).getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                if ("1".equals(requestType)) {
                    // Only page "1" drops earlier rows; page "2" adds its rows after those already
                    // shown.
                    outer.records.clear();
                }
                outer.records.addAll(model.getLIST());
                // The adapter was created with this same records list in init, and here it is only
                // notified, with no setData call.
                outer.adapter.notifyDataSetChanged();
            } else {
                if ("1".equals(requestType)) {
                    ((ListStatusView) outer.getView()).getStatusView().showEmpty();
                } else {
                    // An empty later page means the end of the data has been reached.
                    ToastUtils.showShort(outer.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new RetryRecordListCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", BillRecordActivity.class.getName());
                intent.setClass(outer.getContext(), LoginActivity.class);
                outer.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(outer.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(outer.mContext, "网络拥堵,请稍后重试");
        // After the toast, connectivity decides between the error view and the no-network view.
        if (NetConnectedUtils.isConnected(outer.mContext)) {
            ((ListStatusView) outer.getView()).getStatusView().showError();
        } else {
            ((ListStatusView) outer.getView()).getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        // Stops pull-to-refresh for page "1" and load-more for any other page.
        if ("1".equals(requestType)) {
            ((ListStatusView) outer.getView()).getSmoothListView().stopRefresh();
        } else {
            ((ListStatusView) outer.getView()).getSmoothListView().stopLoadMore();
        }
    }
}
