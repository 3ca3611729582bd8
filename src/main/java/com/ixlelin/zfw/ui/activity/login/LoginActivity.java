/*
 * Shows the login screen and hands its form widgets to a RegisterPresenter through the FormView
 * getters, while handling the back, register, forgot-password and country-picker taps itself.
 * initData reads fromPager and isOther from the launching intent, selects the first tab and has
 * the presenter bind its listeners with the default area code 86. A country picked elsewhere comes
 * back through onNewIntent, which updates the shown code and rebinds the presenter for the tab now
 * open. When isOther is "1", both the back image and the Back key start MainActivity instead of
 * popping this screen.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.main.MainActivity;
import com.ixlelin.zfw.ui.presenter.RegisterPresenter;
import com.ixlelin.zfw.ui.view.FormView;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * 登陆页面
 */
@SuppressWarnings("all")
public class LoginActivity extends BaseActivity implements FormView {
    /**
     * Origin tag from the launching intent, forwarded to the presenter and to RegisterActivity. It
     * is null when the extra is absent.
     */
    String fromPager;
    /**
     * Only the value "1" changes behaviour: back then starts MainActivity with isShowed set,
     * instead of popping this screen.
     */
    private String isOther;
    @Bind(R.id.ll_backimg)
    LinearLayout backImg;
    @Bind(R.id.regster_btn)
    LinearLayout regsterBtn;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.zh_login)
    LinearLayout zhLogin;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_password)
    EditText edPassword;
    @Bind(R.id.zh_login_sms_validate)
    EditText zhLoginSmsValidate;
    @Bind(R.id.zh_login_send_messagebtn)
    TextView zhLoginSendMessagebtn;
    @Bind(R.id.zh_login_sms)
    LinearLayout zhLoginSms;
    @Bind(R.id.fast_login)
    LinearLayout fastLogin;
    @Bind(R.id.login_phone_code)
    TextView loginPhoneCode;
    @Bind(R.id.ed_phone2)
    EditText edPhone2;
    @Bind(R.id.fast_login_sms_validate)
    EditText fastLoginSmsValidate;
    @Bind(R.id.fast_login_send_messagebtn)
    TextView fastLoginSendMessagebtn;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.forget_btn)
    TextView forgetBtn;
    /**
     * 国家代码（默认+86）
     */
    String countryCode = "86";

    /**
     * Delegates to createLoginPresenter, whose RegisterPresenter return type keeps the casts in
     * initData and onNewIntent valid.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // getStringExtra yields null for a missing extra. Both fields then stay null, and the
        // "1".equals checks send null down the default path.
        if (getIntent() != null) {
            fromPager = getIntent().getStringExtra("fromPager");
            isOther = getIntent().getStringExtra("isOther");
        }
        // The checked-change listener is attached before the first RadioButton is checked, so it
        // sees the initial selection. bindClickListeners then gets tab 1, the same number
        // onNewIntent passes while the first button is checked.
        group.setOnCheckedChangeListener(new LoginTabCheckListener(
                LoginActivity.this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        ((RegisterPresenter) presenter).bindClickListeners(fromPager, countryCode,
                1);
    }

    /**
     * 创建presenter
     */
    protected RegisterPresenter createLoginPresenter() {
        return new RegisterPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.regster_btn, R.id.select_country_relative, R.id.forget_btn, R.id.login_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                if ("1".equals(isOther)) {
                    // LoginCloseRunnable is posted for 800 ms later while MainActivity is started
                    // right away, so the runnable runs after the new screen has been launched.
                    AppUtils.runOnUIDelayed(new LoginCloseRunnable(this), 800);
                    intent.putExtra("isShowed", "1");
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // When isOther is not "1", leaving goes through AppNavigator.pop rather than
                    // starting anything.
                    AppNavigator.pop(this);
                }
                break;
            case R.id.regster_btn:
                intent.putExtra("fromPager", fromPager);
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.select_country_relative:
                // isLogin "1" is added only for this picker launch; RegisterActivity opens the
                // same picker without it.
                intent.putExtra("isLogin", "1");
                intent.setClass(LoginActivity.this, CountryActivity.class);
                startActivity(intent);
                break;
            case R.id.forget_btn:
                intent.putExtra("fromPager", fromPager);
                // Forgot-password reuses RegisterActivity; isForget "1" makes it retitle itself
                // and hide the agreement row.
                intent.putExtra("isForget", "1");
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 接收选择的国家及代码
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing name makes the label read "null +86". A null or empty code keeps the previous
        // one: code "852" with name X shows "X +852", and a later empty code with name Y shows "Y
        // +852".
        String countryName = intent.getStringExtra("chageCity");
        if (!StringUtils.isEmpty(intent.getStringExtra("code"))) {
            countryCode = intent.getStringExtra("code");
        }
        loginPhoneCode.setText(countryName + " +" + countryCode);
        // The presenter's listeners hold the area code, so they are bound again for the open tab.
        ((RegisterPresenter) presenter).bindClickListeners(fromPager, countryCode,
                ((RadioButton) group.getChildAt(0)).isChecked() ? 1 : 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the back-image branch of onClick, using LoginFinishRunnable with the same
        // 800 ms delay.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("1".equals(isOther)) {
                Intent intent = new Intent();
                AppUtils.runOnUIDelayed(new LoginFinishRunnable(this), 800);
                intent.putExtra("isShowed", "1");
                intent.setClass(LoginActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                AppNavigator.pop(this);
            }
            // Returning true consumes the key, so super.onKeyDown never applies its default back
            // handling to this press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The FormView getters map the presenter's generic roles onto this layout. Third and Second
     * are the account phone and password, Fourth is the account SMS code, Fifth and
     * getSmsCodeEditText are the quick-login phone and code, and the two TextViews are the
     * send-code buttons of the two tabs.
     */
    @Override
    public Button getButton() {
        return loginBtn;
    }

    @Override
    public EditText getSmsCodeEditText() {
        return fastLoginSmsValidate;
    }

    @Override
    public EditText getSecondEditText() {
        return edPassword;
    }

    @Override
    public LinearLayout getCodeLayout() {
        // Returns the container of the account tab's SMS row, not a single input field.
        return zhLoginSms;
    }

    @Override
    public EditText getThirdEditText() {
        return edPhone;
    }

    @Override
    public TextView getFirstTextView() {
        return zhLoginSendMessagebtn;
    }

    @Override
    public EditText getFourthEditText() {
        return zhLoginSmsValidate;
    }

    @Override
    public EditText getFifthEditText() {
        return edPhone2;
    }

    @Override
    public TextView getSecondTextView() {
        return fastLoginSendMessagebtn;
    }
}
