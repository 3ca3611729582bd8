/*
 * Handles the server reply to a booking payment sent by TradePresenter.submitBooking. Status "0"
 * logs an analytics event and shows a paid toast. Then, depending on orderType, it either pops the
 * current screen or opens the order detail screen, and in both cases schedules a task 400 ms later
 * on the UI thread. Any other status shows the server message. Failures go to the presenter's
 * shared handler, and onFinish hides the loading indicator that submitBooking showed.
 */
package com.ixlelin.zfw.ui.presenter;

import android.app.Activity;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class BookingCallback extends HttpCallback<BaseModel> {
    final TradePresenter presenter;
    /**
     * Copied from the from argument of submitBooking; only 1, 2 and 3 lead to navigation, and any
     * other value stops after the toast.
     */
    final int orderType;
    final String orderId;

    BookingCallback(TradePresenter presenter, int orderType, String orderId) {
        this.presenter = presenter;
        this.orderType = orderType;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            MobclickAgent.onEvent(presenter.mContext, "Booking");
            ToastUtils.showShort(presenter.mContext, "订单已支付");
            if (orderType == 1) {
                // The result is set now, before the screen is popped 400 ms later by
                // OpenOrderRunnable.
                presenter.getActivity().setResult(Activity.RESULT_OK);
                AppUtils.runOnUIDelayed(new OpenOrderRunnable(this), 400L);
            } else if (orderType == 2) {
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                // Types 2 and 3 differ only in this flag and in the task scheduled afterwards.
                intent.putExtra("fromOrderList", true);
                intent.setClass(presenter.getActivity(), OrderDetailActivity.class);
                presenter.mContext.startActivity(intent);
                AppUtils.runOnUIDelayed(new StartActivityTask(this), 400L);
            } else if (orderType == 3) {
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.setClass(presenter.getActivity(), OrderDetailActivity.class);
                presenter.mContext.startActivity(intent);
                AppUtils.runOnUIDelayed(new OpenWriteOrderTask(this), 400L);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {
        presenter.handleFailure(cdoe, msg);
    }

    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
