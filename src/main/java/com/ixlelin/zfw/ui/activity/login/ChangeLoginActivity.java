/*
 * initData reads the phone, country code and password flag from the login model. The code button
 * asks the server for an SMS code. submit checks the code and the password rules, hashes the
 * password with MD5 and calls resetPassword. SmsCodeCallback and PasswordSetCallback handle the
 * replies, and onDestroy cancels any countdown so it stops with the screen.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.LoginModel;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Sets or changes the login password of the logged-in user, confirmed by an SMS code sent to the
 * account's phone.
 */
public class ChangeLoginActivity extends BaseActivity {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.change_phone_text)
    TextView phoneText;
    @Bind(R.id.change_code_edit)
    EditText codeEdit;
    @Bind(R.id.change_code_button)
    Button codeButton;
    @Bind(R.id.change_password_edit)
    EditText passwordEdit;
    @Bind(R.id.change_password_again_edit)
    EditText passwordAgainEdit;

    /**
     * onDestroy cancels it only when it is not null.
     */
    CountDownTimer countDownTimer;
    /**
     * Stays empty when no login model is available, and the code button then shows a toast instead
     * of sending.
     */
    private String phone = "";
    /**
     * Used when the account has no country code of its own.
     */
    private String countryCode = "86";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_login;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        LoginModel model = MyApplication.getInstance().getLoginModel();
        if (model != null && model.getOBJECT() != null) {
            phone = model.getOBJECT().getUserTel();
            if (!StringUtils.isEmpty(model.getOBJECT().getMobileCountryCode())) {
                countryCode = model.getOBJECT().getMobileCountryCode();
            }
            // A flag of "0" selects the change-password title and any other value the set-password
            // title; without a login model the layout's title stays.
            titleText.setText("0".equals(model.getOBJECT().getUserPasswordFlag()) ? "修改登陆密码" : "设置登陆密码");
        }
        phoneText.setText(phone);
    }

    @OnClick({R.id.ll_backimg, R.id.change_code_button, R.id.change_submit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.change_code_button:
                // An empty phone means initData read no logged-in account.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort(this, "请先登录");
                    return;
                }
                // The device's uuid and the chosen country code are sent along with the phone.
                addSubscription(ApiService2.mainService.sendSmsCode("1", phone, MyApplication.getInstance().getUuid(), countryCode),
                        new SmsCodeCallback(this));
                break;
            case R.id.change_submit_button:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and only the first failure is shown: a code must be present, the
     * trimmed password must be 6 to 16 characters, and both entries must be equal.
     */
    private void submit() {
        String code = codeEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String again = passwordAgainEdit.getText().toString().trim();
        // For example, a 5-character password stops at the length check even when the two entries
        // also differ.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
        } else if (password.length() < 6) {
            ToastUtils.showShort(this, "密码最少6位");
        } else if (password.length() > 16) {
            ToastUtils.showShort(this, "密码不能超过16位");
        } else if (!password.equals(again)) {
            ToastUtils.showShort(this, "两次输入的密码不一致");
        } else {
            // Only the MD5 digest is sent, and the same digest is handed to PasswordSetCallback.
            String md5 = Md5Utils.MD5(password);
            addSubscription(ApiService2.mainService.resetPassword(phone, md5, code, MyApplication.getInstance().getUuid()),
                    new PasswordSetCallback(this, md5));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no further tick writes to codeButton once the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Counts the 60 s before another code may be asked for on the code button. */
    class SmsCountDownTimer extends CountDownTimer {
        SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable while the timer ticks, so no second code can be
            // requested mid-countdown.
            codeButton.setClickable(false);
            // Integer division floors the value: 59,500 ms left shows as 59.
            codeButton.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability so that a new code can be requested.
            codeButton.setText("获取验证码");
            codeButton.setClickable(true);
        }
    }
}
