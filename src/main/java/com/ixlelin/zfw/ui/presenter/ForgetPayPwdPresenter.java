/*
 * Drives the reset-payment-password screen. The cancel button requests an SMS code and the confirm
 * button checks it. GetCodeClickListener2 copies the user's phone into phone, starts a 60-second
 * SmsCountDownTimer and calls sendSmsCode, whose reply goes to SendSmsCallBack.
 * VerifyCodeClickListener calls isCodeValid before verifyCode posts the typed code, and
 * VerifyCodeCallBack then opens the set-password screen. phone must be set before sendSmsCode
 * runs, because the request reads that field.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.ConfirmView;
import com.ixlelin.zfw.utils.ToastUtils;

public class ForgetPayPwdPresenter extends BasePresenter<ConfirmView> {
    Context mContext = null;
    /**
     * Holds the timer of the latest code request, created by GetCodeClickListener2.
     */
    ForgetPayPwdPresenter.SmsCountDownTimer countDownTimer;
    String phone = "";

    public ForgetPayPwdPresenter(Context context) {
        mContext = context;
    }

    /**
     * 绑定监听器
     */
    public void bindListeners() {
        getView().getCancelButton().setOnClickListener(new GetCodeClickListener2(ForgetPayPwdPresenter.this));
        getView().getConfirmButton().setOnClickListener(new VerifyCodeClickListener(ForgetPayPwdPresenter.this));
    }

    /**
     * 验证验证码是否正确
     */
    public void verifyCode() {
        // The code is read from the input field at call time, so a retry after re-login sends
        // whatever the field holds then.
        addSubscription(apiService.checkSmsCode(getView().getInputEditText().getText().toString().trim()),
                new VerifyCodeCallBack(ForgetPayPwdPresenter.this));
    }

    /**
     * 验证码校验
     *
     * @return
     */
    final boolean isCodeValid() {
        boolean flag = true;
        if (getView().getInputEditText().getText().toString().trim().equals("")) {
            ToastUtils.showShort(mContext, "验证码不能为空");
            return false;
        } else if (getView().getInputEditText().getText().toString().trim().length() < 6) {
            ToastUtils.showShort(mContext, "验证码为6位");
            return false;
        }
        return flag;
    }

    /**
     * @param smsTypes 短信类型，3 为重置支付密码短信
     * @param country  手机号国家区号
     */
    final void sendSmsCode(String smsTypes, String country) {
        addSubscription(apiService.sendSmsCode(smsTypes, phone, MyApplication.getInstance().getUuid(), country)
                , new SendSmsCallBack(ForgetPayPwdPresenter.this, smsTypes, country));
    }

    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The timer can outlive the view, so every tick checks attachment before touching the
            // button. Integer division shows whole seconds: 59400 ms displays as 59.
            if (isViewAttached()) {
                getView().getCancelButton().setClickable(false);
                getView().getCancelButton().setText(millisUntilFinished / 1000 + "秒");
                getView().getCancelButton().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability so that a new code can be requested after the
            // countdown.
            if (isViewAttached()) {
                getView().getCancelButton().setText("获取验证码");
                getView().getCancelButton().setClickable(true);
            }
        }
    }
}
