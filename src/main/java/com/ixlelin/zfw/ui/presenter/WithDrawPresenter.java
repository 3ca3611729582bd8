/*
 * Drives a code-confirmed withdrawal screen: withdraw() hands the view's two buttons to listeners
 * that hold this presenter, submitWithdraw posts amount, pay type and the typed code, and sendSms
 * calls sendSmsCode with the phone field and the app's uuid. SmsCountDownTimer turns the cancel
 * button into a seconds countdown and back. The view must be attached before withdraw() or
 * submitWithdraw runs, since both read its widgets.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.ConfirmView;
import com.ixlelin.zfw.utils.ToastUtils;

import java.text.DecimalFormat;

/**
 * 支付验证码页面的presenter
 */
public class WithDrawPresenter extends BasePresenter<ConfirmView> {
    SmsCountDownTimer countDownTimer;
    Context mContext = null;
    String phone = "";

    public WithDrawPresenter(Context context) {
        mContext = context;
    }

    public void withdraw(final String amount, final String payType) {
        getView().getCancelButton().setOnClickListener(
                new SendSmsClickListener(this));

        getView().getConfirmButton().setOnClickListener(
                new ConfirmClickListener(this, amount, payType));
    }

    /**
     * Does nothing when no user is logged in; otherwise the code is read trimmed, so " 123456 "
     * goes out as "123456", and WithdrawSubscriber gets the amount.
     */
    public void submitWithdraw(String amount, String payType) {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(
                    ApiService2.thirdService.withdraw(amount, payType, getView().getInputEditText().getText().toString().trim()),
                    new WithdrawSubscriber(this, amount));
        }
    }

    /**
     * Only length is checked after trimming: "12345" fails with a toast, while "123456" or any
     * longer text passes, digits or not.
     */
    final boolean isCodeValid() {
        boolean flag = true;
        if (getView().getInputEditText().getText().toString().trim().length() < 6) {
            ToastUtils.showShort(mContext, "验证码为6位");
            flag = false;
        } else if (getView().getInputEditText().getText().toString().trim().equals("")) {
            ToastUtils.showShort(mContext, "验证码不能为空");
            flag = false;
        }
        return flag;
    }

    final void sendSms(String smsType, String phoneNumberCode) {
        addSubscription(
                apiService.sendSmsCode(smsType, phone, MyApplication.getInstance().getUuid(), phoneNumberCode),
                new SendSmsSubscriber(this, smsType, phoneNumberCode));
    }

    /**
     * "#0" keeps no decimals and rounds half to even, the DecimalFormat default: 12.5 gives "12",
     * 13.5 gives "14", 0.4 gives "0".
     */
    public String formatAmount(double sourceNum) {
        DecimalFormat dfp = new DecimalFormat("#0");
        return dfp.format(sourceNum);
    }

    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Checks the view first because the timer can still fire after the screen has gone, then
         * restores the label and clickability.
         */
        public void onFinish() {
            if (isViewAttached()) {
                getView().getCancelButton().setText(
                        "获取验证码");
                getView().getCancelButton().setClickable(true);
            }
        }

        /**
         * Whole seconds come from integer division, so 59,400 ms left shows 59秒 and anything under
         * 1,000 ms shows 0秒.
         */
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getCancelButton().setClickable(false);
                getView().getCancelButton().setText(
                        millisUntilFinished / 1000 + "秒");
                getView().getCancelButton().setTextColor(
                        mContext.getResources().getColor(
                                R.color.deep_text));
            }
        }
    }
}
