/*
 * Applies a booking list reply to BookingListPresenter. requestType is the page string that was
 * sent, and "1" marks a refresh: it clears bookings before adding, shows the empty state when no
 * rows come back, and stops pull-to-refresh. Any other page appends, shows a toast when there are
 * no more rows, and stops load-more. On status "3", a logged-in user goes through AutoLogin, and
 * RetryBookingListCallback resends the same page; a logged-out user is sent to LoginActivity.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.zfw.ui.model.BookingListModel;
import com.ixlelin.zfw.ui.view.PagedListStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class BookingListCallback extends HttpCallback {

    final BookingListPresenter outer;

    BookingListCallback(BookingListPresenter presenter, String requestType) {
        outer = presenter;
        this.requestType = requestType;
    }

    /**
     * The page that was requested; RetryBookingListCallback also reads it.
     */
    final String requestType;

    @Override
    public void onSuccess(Object data) {
        handleBookings((BookingListModel) data);
    }

    public void handleBookings(BookingListModel model) {
        ((PagedListStatusView) outer.getView()).getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                if ("1".equals(requestType)) {
                    // Only a refresh drops the old rows; for example, page "2" with 10 rows turns
                    // 10 shown bookings into 20.
                    outer.bookings.clear();
                }
                outer.bookings.addAll(model.getLIST());
                // The adapter receives the whole accumulated list, not just this page.
                outer.adapter.setData(outer.bookings);
                outer.adapter.notifyDataSetChanged();
            } else {
                if ("1".equals(requestType)) {
                    ((PagedListStatusView) outer.getView()).getStatusView().showEmpty();
                } else {
                    // An empty later page means there is nothing more to load.
                    ToastUtils.showShort(outer.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new RetryBookingListCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", BookingOrderActivity.class.getName());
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
        // After the same toast in both cases, connectivity decides between the error view and the
        // no-network view.
        if (NetConnectedUtils.isConnected(outer.mContext)) {
            ((PagedListStatusView) outer.getView()).getStatusView().showError();
        } else {
            ((PagedListStatusView) outer.getView()).getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        // Stops whichever indicator this request started, chosen by its page string.
        if ("1".equals(requestType)) {
            ((PagedListStatusView) outer.getView()).getSmoothListView().stopRefresh();
        } else {
            ((PagedListStatusView) outer.getView()).getSmoothListView().stopLoadMore();
        }
    }
}
