/*
 * When the payment code is fully typed, this submits an entrust-buy order, but only if the
 * screen's input check passes and the user is logged in.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.presenter.TradePresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

class PayInputFinishedListener implements PayEditText.OnInputFinishedListener {
    final PreBuyConfirmActivity activity;

    PayInputFinishedListener(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String value) {
        // The entered code is MD5-hashed before it goes to the presenter, so the raw digits are
        // never passed on.
        if (activity.checkInput() && MyApplication.getInstance().isLogin()) {
            ((TradePresenter) activity.presenter).entrustBuy(activity.code,activity.price, activity.timeValue, Md5Utils.MD5(value));
        }
    }
}
