/*
 * Click handler for the code-request button. It copies the logged-in user's phone into the
 * presenter and stops with a toast if the phone is empty. Otherwise it starts a 60 s countdown
 * that ticks each second and requests a type "3" SMS with the user's stored country code.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.utils.ToastUtils;

class GetCodeClickListener2 implements View.OnClickListener {
    final com.ixlelin.zfw.ui.presenter.ForgetPayPwdPresenter presenter;

    GetCodeClickListener2(com.ixlelin.zfw.ui.presenter.ForgetPayPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.phone = MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
        if (presenter.phone.equals("")) {
            ToastUtils.showShort(presenter.mContext, "手机号为空");
            return;
        }

        // The timer starts before the request, so the button is disabled even if sending fails.
        presenter.countDownTimer = presenter.new SmsCountDownTimer(1000 * 60, 1000);
        presenter.countDownTimer.start();
        presenter.sendSmsCode("3",MyApplication.getInstance().getLoginModel().getOBJECT().getMobileCountryCode());
    }
}
