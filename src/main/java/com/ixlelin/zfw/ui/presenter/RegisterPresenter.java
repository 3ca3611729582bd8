/*
 * Drives a combined login and SMS-registration form. bindClickListeners wires the button and two
 * text views to listeners that call back into this presenter. login and registerBySms both first
 * run validateInput, which fills the shared fields userTel, password, code, phoneNumber, smsCode
 * and uuid from the view; they then show loading and send the request through addSubscription.
 * requestSmsCode asks the server for a code, and two CountDownTimer classes turn a text view into
 * a seconds countdown.
 */
package com.ixlelin.zfw.ui.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.FormView;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class RegisterPresenter extends BasePresenter<FormView> {
    private String code = "";
    RegisterCodeTimer registerTimer;
    LoginCodeTimer loginTimer;
    private String uuid;
    String userTel;
    private String password;
    /**
     * Set true on each LoginCodeTimer tick. While true, the password login form requires a
     * verification code of at least 6 characters.
     */
    boolean codeSent = false;
    Context mContext = null;
    String phoneNumber;
    String smsCode = "";
    /**
     * Region flag passed to StringUtils.isMobile. It is true only for area code "86".
     */
    boolean isMainlandChina = true;

    public RegisterPresenter(Context context) {
        this.mContext = context;
    }

    public void bindClickListeners(String targetActivity, String areaCode, int loginType) {
        // Any other area code, including null, clears isMainlandChina, because "86".equals(null)
        // is false.
        if("86".equals(areaCode)) {
            this.isMainlandChina = true;
        } else {
            this.isMainlandChina = false;
        }

        // The button follows loginType (1 for password login, 2 for SMS registration). The first
        // text view clears the code and logs in. The second text view requests an SMS code.
        this.getView().getButton().setOnClickListener(new SubmitClickListener(this, loginType, targetActivity));
        this.getView().getFirstTextView().setOnClickListener(new ResetClickListener(this, targetActivity));
        this.getView().getSecondTextView().setOnClickListener(new GetCodeClickListener(this, areaCode));
    }

    final void login(String targetActivity) {
        if(this.validateInput(1)) {
            this.getActivity().showLoading();
            // The typed password is MD5-hashed before sending, and LoginCallback receives the
            // hashed value.
            String password = Md5Utils.MD5(this.password);
            this.addSubscription(this.apiService.login(this.userTel, password, this.uuid, this.code, "", "Android", MyApplication.getInstance().getVerison()), new LoginCallback(this, password, targetActivity));
        }
    }

    final void registerBySms(String targetActivity) {
        if(this.validateInput(2)) {
            this.getActivity().showLoading();
            // SMS registration sends a fresh random 26-character password, not one the user typed,
            // and LoginSuccessCallback receives that same value.
            String password = randomString(26);
            this.addSubscription(this.apiService.smsRegister(this.phoneNumber, uuid, this.smsCode, "Android", MyApplication.getInstance().getVerison(), password), new LoginSuccessCallback(this, password, targetActivity));
        }

    }

    /**
     * Builds a string with one character per step, each drawn by SecureRandom from 26 lowercase
     * letters and 10 digits. For example, length 3 might give "k7a"; a length of 0 or less gives
     * an empty string.
     */
    public static String randomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < length; ++i) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }

        return sb.toString();
    }

    /**
     * Sends this device's JPush registration ID, read from JPushInterface for the stored context,
     * to the server; PushRegisterCallback handles the reply.
     */
    public void bindJPush() {
        String RegistrationID = JPushInterface.getRegistrationID(this.mContext);
        this.addSubscription(this.apiService.bindJPush(RegistrationID), new PushRegisterCallback(this));
    }

    // action 1 checks the password login form, any other value the SMS code form
    private boolean validateInput(int action) {
        // Returns false and toasts only the first problem found. It always refreshes uuid, then
        // overwrites the form fields that login or registerBySms send next.
        boolean flag = true;
        this.uuid = MyApplication.getInstance().getUuid();
        String tip = "";
        if(action == 1) {
            this.userTel = this.getView().getThirdEditText().getText().toString().trim();
            this.password = this.getView().getSecondEditText().getText().toString().trim();
            this.code = this.getView().getFourthEditText().getText().toString().trim();
            if(this.userTel.length() != 0) {
                // The code is checked only while codeSent is true. For example, with codeSent
                // true, code "123" fails with the too-short tip; with codeSent false, any code
                // passes, even an empty one.
                if(!this.codeSent || this.code.length() != 0 && this.code.length() >= 6) {
                    // Here the phone number is only capped at 11 characters, not checked with
                    // isMobile, and the password must have at least 6 characters.
                    if(this.userTel.length() > 11) {
                        tip = "手机号不能超过11位";
                        flag = false;
                    } else if(this.password.length() < 6) {
                        tip = "密码最少6位";
                        flag = false;
                    }
                } else {
                    if(this.code.length() == 0) {
                        tip = "请输入验证码";
                    } else {
                        tip = "验证码最少6位";
                    }

                    flag = false;
                }
            } else {
                tip = "手机号为空";
                flag = false;
            }
        } else {
            this.phoneNumber = this.getView().getFifthEditText().getText().toString().trim();
            this.smsCode = this.getView().getSmsCodeEditText().getText().toString().trim();
            // The SMS form checks in this order: mobile format for the region, at most 11
            // characters, then a code of at least 6 characters.
            if(this.phoneNumber.length() != 0) {
                if(!StringUtils.isMobile(this.phoneNumber, this.isMainlandChina)) {
                    tip = "请输入正确的手机号";
                    flag = false;
                } else if(this.phoneNumber.length() > 11) {
                    tip = "手机号不能超过11位";
                    flag = false;
                } else if(this.smsCode.length() < 6) {
                    tip = "验证码为6位";
                    flag = false;
                } else if(this.smsCode.length() == 0) {
                    tip = "验证码不能为空";
                    flag = false;
                }
            } else {
                tip = "手机号为空";
                flag = false;
            }
        }

        if(tip.length() != 0) {
            ToastUtils.showShort(this.mContext, tip);
        }

        return flag;
    }

    /**
     * Asks the server to send an SMS code of the given type to phone, tagged with the app's uuid
     * and the area code; SmsCodeCallback handles the reply.
     */
    final void requestSmsCode(String type, String areaCode, String phone) {
        String uuid = MyApplication.getInstance().getUuid();
        this.addSubscription(this.apiService.sendSmsCode(type, phone, uuid, areaCode), new SmsCodeCallback(this));
    }

    /**
     * Reports whether any running service's class name equals serviceName. It looks at most 300
     * entries returned by getRunningServices, and an empty list gives false at once.
     */
    final boolean isServiceRunning(Context mContext, String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)mContext.getSystemService("activity");
        List serviceList = activityManager.getRunningServices(300);
        if(serviceList.size() <= 0) {
            return isRunning;
        } else {
            for(int i = 0; i < serviceList.size(); ++i) {
                if(((ActivityManager.RunningServiceInfo)serviceList.get(i)).service.getClassName().equals(serviceName)) {
                    isRunning = true;
                    break;
                }
            }

            return isRunning;
        }
    }

    /**
     * Countdown on the first text view, skipped whenever the view is detached. Each tick sets
     * codeSent, disables the view and shows the whole seconds left; 59,400 ms shows "59秒" because
     * the division truncates. onFinish clears codeSent and restores the label and clickability.
     */
    class LoginCodeTimer extends CountDownTimer {
        public LoginCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            if(RegisterPresenter.this.isViewAttached()) {
                RegisterPresenter.this.codeSent = false;
                RegisterPresenter.this.getView().getFirstTextView().setText("获取验证码");
                RegisterPresenter.this.getView().getFirstTextView().setClickable(true);
            }
        }

        public void onTick(long millisUntilFinished) {
            if(RegisterPresenter.this.isViewAttached()) {
                RegisterPresenter.this.codeSent = true;
                RegisterPresenter.this.getView().getFirstTextView().setClickable(false);
                RegisterPresenter.this.getView().getFirstTextView().setText(millisUntilFinished / 1000L + "秒");
                RegisterPresenter.this.getView().getFirstTextView().setTextColor(RegisterPresenter.this.mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }

    /**
     * The same countdown on the second text view. It never touches codeSent, so the password
     * form's code requirement does not follow this timer.
     */
    class RegisterCodeTimer extends CountDownTimer {
        public RegisterCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            if(RegisterPresenter.this.isViewAttached()) {
                RegisterPresenter.this.getView().getSecondTextView().setText("获取验证码");
                RegisterPresenter.this.getView().getSecondTextView().setClickable(true);
            }
        }

        public void onTick(long millisUntilFinished) {
            if(RegisterPresenter.this.isViewAttached()) {
                RegisterPresenter.this.getView().getSecondTextView().setClickable(false);
                RegisterPresenter.this.getView().getSecondTextView().setText(millisUntilFinished / 1000L + "秒");
                RegisterPresenter.this.getView().getSecondTextView().setTextColor(RegisterPresenter.this.mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }
}
