/*
 * Runs either the registration screen or the forgot-password screen, chosen by the isForget extra.
 * It hands its phone, code, password, send-code and submit widgets to an AccountPresenter through
 * the InputFormView getters. initData sets the title and, for forgot-password, hides the agreement
 * row. Each onResume calls initForm with the current isForget, countryCode and fromPager, so a
 * code chosen in CountryActivity, delivered through onNewIntent before the resume, reaches the
 * presenter.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.ui.presenter.AccountPresenter;
import com.ixlelin.zfw.ui.view.InputFormView;
import com.ixlelin.zfw.utils.StringUtils;

/**
 * 注册或者忘记密码页面
 */
@SuppressWarnings("all")
public class RegisterActivity extends BaseActivity implements InputFormView {
    /**
     * Forwarded to the presenter in initForm; it is null if the launching intent lacked the extra.
     */
    private String fromPager;
    @Bind(R.id.ll_backimg)
    LinearLayout backImg;
    @Bind(R.id.regist_phonecode)
    TextView registPhonecode;
    @Bind(R.id.regist_edit_phone)
    EditText registEditPhone;
    @Bind(R.id.regist_username_lin)
    LinearLayout registUsernameLin;
    @Bind(R.id.edit_yan)
    EditText editYan;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.send_messagebtn)
    TextView sendMessagebtn;
    @Bind(R.id.regist_sms_lin)
    LinearLayout registSmsLin;
    @Bind(R.id.regist_data_rel)
    LinearLayout registDataRel;
    @Bind(R.id.regster_btn)
    Button regsterBtn;
    @Bind(R.id.regist_agreement_text)
    TextView registAgreementText;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.regsit_argment_rel)
    RelativeLayout regsitArgmentRel;
    /**
     * 国家代码
     */
    private String countryCode = "86";
    /**
     * 是否是忘记密码操作
     */
    private String isForget = "";

    /**
     * The AccountPresenter return type of createRegisterPresenter keeps the cast in onResume
     * valid.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createRegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            fromPager = getIntent().getStringExtra("fromPager");
            // This overwrites the "" default, so without the extra isForget becomes null, and
            // initForm then receives null.
            isForget = getIntent().getStringExtra("isForget");
        }
        // Only "1" selects forgot-password. A null or empty isForget gives the registration title
        // and keeps the agreement row visible.
        if ("1".equals(isForget)) {
            title.setText("忘记密码");
            regsitArgmentRel.setVisibility(View.GONE);
        } else {
            title.setText("注册");
        }
    }

    /**
     * 创建presenter
     */
    protected AccountPresenter createRegisterPresenter() {
        return new AccountPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.select_country_relative, R.id.regist_agreement_text})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.select_country_relative:
                // The picker is started without the isLogin extra that LoginActivity sends.
                intent.setClass(RegisterActivity.this, CountryActivity.class);
                startActivity(intent);
                break;
            case R.id.regist_agreement_text:
                // The current time in milliseconds is appended as a query value, so each opening
                // requests a distinct URL and a page cached for an earlier URL is not reused.
                intent.putExtra(
                        "roadlineThemeUrl",
                        ApiConstants.BASE_URL + "farmfang_rule/userprotocol.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户协议");
                // The logo is passed as a drawable resource id, which is an int extra.
                intent.putExtra("logo", R.mipmap.share_userprotocol);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * This runs on first show and again after every return to the screen, so initForm may be
     * called several times while the activity is alive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((AccountPresenter) presenter).initForm(isForget, countryCode, fromPager);
    }

    /**
     * 生命周期中接收国家的切换代码
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // As in LoginActivity, a null or empty code keeps the previous countryCode, while a
        // missing name shows as "null" in the label.
        String countryName = intent.getStringExtra("chageCity");
        if (!StringUtils.isEmpty(intent.getStringExtra("code"))) {
            countryCode = intent.getStringExtra("code");
        }
        registPhonecode.setText(countryName + " +" + countryCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Despite the getter's name, the view returned is the send-code button.
     */
    @Override
    public TextView getTitleTextView() {
        return sendMessagebtn;
    }

    @Override
    public EditText getFirstEditText() {
        return registEditPhone;
    }

    @Override
    public EditText getSecondEditText() {
        return editYan;
    }

    @Override
    public Button getSubmitButton() {
        return regsterBtn;
    }

    @Override
    public EditText getThirdEditText() {
        return editPwd;
    }
}
