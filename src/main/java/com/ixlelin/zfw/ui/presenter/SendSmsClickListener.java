/*
 * Starts an SMS code request for the logged-in user's phone. It copies the number onto the
 * presenter and refuses an empty one with a toast. Otherwise it starts a 60-second countdown that
 * ticks each second, then calls sendSms with type "6" and the user's country code.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.ToastUtils;

class SendSmsClickListener implements View.OnClickListener {

    final WithDrawPresenter presenter;

    SendSmsClickListener(WithDrawPresenter presenter) {
        this.presenter = presenter;
    }

    public void onClick(View v) {
        presenter.phone = MyApplication.getInstance()
                .getLoginModel().getOBJECT().getUserTel();
        if (presenter.phone.equals("")) {
            ToastUtils.showShort(presenter.mContext, "手机号为空");
        } else {
            //成形短信验证码倒计时器
            presenter.countDownTimer = presenter.new SmsCountDownTimer(60000, 1000);
            presenter.countDownTimer.start();
            presenter.sendSms("6"
                    , MyApplication.getInstance()
                            .getLoginModel().getOBJECT().getMobileCountryCode());
        }
    }
}
