/*
 * When the payment password field reports it is complete and the user is logged in, submits the
 * booking through TradePresenter with orderId, the MD5 of the password, and payFromWhich.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

/**
 * @description 支付密码输入完毕监听
 */
class PayInputFinishedListener implements PayEditText.OnInputFinishedListener {
    final ConfimOrderActivity activity;

    PayInputFinishedListener(ConfimOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String result) {
        // Without a login the entry is dropped and nothing is sent. activity.presenter must be a
        // TradePresenter, or the cast throws.
        if (MyApplication.getInstance().isLogin()) {
            ((TradePresenter) activity.presenter).submitBooking(activity.orderId, Md5Utils.MD5(result),activity.payFromWhich);
        }
    }
}
