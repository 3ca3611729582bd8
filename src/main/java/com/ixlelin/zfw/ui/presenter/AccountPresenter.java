/*
 * Drives a phone-number form that either registers a user or, when fromLogin is "1", resets a
 * password. initForm attaches the send-code and submit listeners, and those listeners call back
 * into this presenter. The phone number is cached in `phone` by the send-code listener and by
 * validateForm, and validateForm also caches `password`, so the submit methods use whatever the
 * last validation read. A successful SMS send starts a CodeTimer that keeps the send-code control
 * disabled for 60 seconds. Each request goes through addSubscription with a callback object that
 * holds a reference back to this presenter.
 */
package com.ixlelin.zfw.ui.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.InputFormView;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

public class AccountPresenter extends BasePresenter<InputFormView> {
    Context mContext = null;
    /**
     * The last trimmed number read from the first field. validateForm and SendCodeClickListener
     * write it; sendVerifyCode and the submit listener read it.
     */
    String phone = "";
    CodeTimer timer;
    /**
     * Picks the mobile-number rule passed to StringUtils.isMobile. initForm sets it, and it is
     * true only for country code "86".
     */
    boolean isChina = true;

    /**
     * Only validateForm sets this, so validateForm must run before registerUser or loginUser
     * hashes it.
     */
    private String password;

    public AccountPresenter(Context context) {
        mContext = context;
    }

    /**
     * Calls getView() right away, so the view must already be attached. fromLogin is handed on to
     * both listeners, where it picks the SMS type and the submit action.
     */
    public void initForm(final String fromLogin, final String countryCode, final String targetClassName) {
        if ("86".equals(countryCode)) {
            isChina = true;
        } else {
            isChina = false;
        }
        getView().getTitleTextView().setOnClickListener(new SendCodeClickListener(this, fromLogin, countryCode));

        // 注册按钮
        getView().getSubmitButton().setOnClickListener(new RegisterClickListener2(this, fromLogin, targetClassName, countryCode));
    }

    /**
     * Reads the phone and password fields into the cached fields and runs the checks in order.
     * Only the first failing check shows a toast, and then the method returns false. For example,
     * a 17-character password passes the earlier checks and fails at the 16-character limit, so
     * only passwords of 6 to 16 characters pass.
     */
    final boolean validateForm() {
        boolean valid = true;

        phone = getView().getFirstEditText().getText().toString().trim();
        password = getView().getThirdEditText().getText().toString().trim();

        if (phone.length() == 0) {
            valid = false;
            ToastUtils.showShort(mContext, "手机号为空");
        } else if (!StringUtils.isMobile(phone, isChina)) {
            valid = false;
            ToastUtils.showShort(mContext, "请输入正确的手机号");
        } else if (phone.length() > 11) {
            valid = false;
            ToastUtils.showShort(mContext, "手机号不能超过11位");
        } else if (!phone.equals(getView().getFirstEditText().getText().toString().trim())) {
            valid = false;
            ToastUtils.showShort(mContext, "手机号与验证码不匹配");
        } else if (getView().getSecondEditText().getText().toString().trim().length() < 6) {
            valid = false;
            ToastUtils.showShort(mContext, "验证码为6位");
        } else if (getView().getSecondEditText().getText().toString().trim().length() == 0) {
            valid = false;
            ToastUtils.showShort(mContext, "验证码不能为空");
        } else if (password.length() == 0) {
            valid = false;
            ToastUtils.showShort(mContext, "密码不能为空");
        } else if (password.length() < 6) {
            valid = false;
            ToastUtils.showShort(mContext, "密码最少6位");
        } else if (password.length() > 16) {
            valid = false;
            ToastUtils.showShort(mContext, "密码不能超过16位");
        }

        return valid;
    }

    /**
     * Sends the cached phone, so the caller must set it first. The type is "1" or "0" from the
     * send-code listener, and the device UUID from MyApplication goes along with it.
     */
    final void sendVerifyCode(String type, String countryCode) {
        addSubscription(apiService.sendSmsCode(type, phone,
                        MyApplication.getInstance().getUuid(), countryCode),
                new SendCodeCallback(this));
    }

    /**
     * Shows the loading state, MD5-hashes the cached password, and posts the hash with the code,
     * country code, channel, UUID, the platform string and the app version. LoginCallback2 gets
     * the hash and the phone for its follow-up.
     */
    public void registerUser(final String phone, final String code, final String countryCode, final String targetClassName) {

        getActivity().showLoading();

        String passwordmd5 = Md5Utils.MD5(this.password);

        addSubscription(apiService.register(phone, passwordmd5, code, countryCode,
                        MyApplication.getInstance().getChannel(),
                        MyApplication.getInstance().getUuid(), "Android",
                        MyApplication.getInstance().getVerison()),
                new LoginCallback2(this, passwordmd5, phone, targetClassName));
    }

    /**
     * Calls resetPassword, not a login endpoint. The password from validateForm is MD5-hashed and
     * posted with the phone, the SMS code and the UUID, and ChangePasswordCallback also receives
     * the hash and the code.
     */
    public void loginUser(String phone, String code, String targetClassName) {
        getActivity().showLoading();

        String md5Password = Md5Utils.MD5(password);

        addSubscription(apiService.resetPassword(phone, md5Password, code, MyApplication.getInstance().getUuid()),
                new ChangePasswordCallback(this, md5Password, phone, targetClassName, code));
    }

    // 验证码倒计时
    class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the label and re-enables the control only while a view is attached, because the
         * timer can keep running after the screen detaches.
         */
        @Override
        public void onFinish() {
            if (isViewAttached()) {
                getView().getTitleTextView().setText("获取验证码");
                getView().getTitleTextView().setClickable(true);
            }
        }

        /**
         * Shows whole seconds by integer division, so 59500 ms displays "59秒". Clickable is set
         * false on every tick, so the control stays disabled for the whole countdown.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getTitleTextView().setClickable(false);
                getView().getTitleTextView().setText(millisUntilFinished / 1000 + "秒");
                getView().getTitleTextView().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }

    // 查看服务是否正在运行
    final boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 50 running services against the full class name, so serviceName must be
        // fully qualified. The method returns false if the list is empty or nothing matches.
        List<ActivityManager.RunningServiceInfo> lists = am.getRunningServices(50);
        if (lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).service.getClassName().equals(serviceName) == true) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    /**
     * 绑定推送Id到个人信息
     */
    public void bindJPush() {
        // Sends this context's JPush registration ID to the main service, with
        // NoOpResponseCallback as the handler.
        addSubscription(ApiService2.mainService.bindJPush(JPushInterface.getRegistrationID(mContext)), new NoOpResponseCallback(this));
    }
}
