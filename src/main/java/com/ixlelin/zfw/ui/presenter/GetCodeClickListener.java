/*
 * Click handler for the registration form's get-code view. It reads the trimmed phone number into
 * the presenter and checks it with StringUtils.isMobile for the presenter's region. A valid number
 * moves focus to the SMS code field and requests a code of type "9"; an invalid number only shows
 * a toast.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {
    final String areaCode;
    final RegisterPresenter presenter;

    GetCodeClickListener(RegisterPresenter presenter, String areaCode) {
        this.presenter = presenter;
        this.areaCode = areaCode;
    }

    public void onClick(View view) {
        this.presenter.phoneNumber = this.presenter.getView().getFifthEditText().getText().toString().trim();
        if(StringUtils.isMobile(this.presenter.phoneNumber, this.presenter.isMainlandChina)) {
            this.presenter.getView().getSmsCodeEditText().setFocusable(true);
            this.presenter.getView().getSmsCodeEditText().requestFocus();
            this.presenter.requestSmsCode("9", this.areaCode, this.presenter.phoneNumber);
        } else {
            ToastUtils.showShort(this.presenter.mContext, "输入正确的手机号");
        }

    }
}
