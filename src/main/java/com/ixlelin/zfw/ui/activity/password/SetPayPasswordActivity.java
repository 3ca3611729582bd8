/*
 * Collects a six-digit pay password typed twice into two grids and hands its MD5 hash to a
 * PayPasswordPresenter, which BaseActivity gets from createPresenter. initData reads the launch
 * extras and attaches the two input listeners. The confirm tap checks the two stored entries in a
 * fixed order, then picks the set-and-open or reset-and-finish call depending on whether an SMS
 * code came in.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter.PayPasswordPresenter;
import com.ixlelin.zfw.utils.Md5Utils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

/**
 * 设置支付密码: the password twice. Opened with "fromPager" (the screen to open once set) or,
 * after a forgotten password's SMS check, with "smsCode" (reset, then close).
 */
public class SetPayPasswordActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ed_password_first)
    GridPasswordView edPasswordFirst;
    @Bind(R.id.ed_password_second)
    GridPasswordView edPasswordSecond;
    @Bind(R.id.btn_sure)
    Button btnSure;

    /**
     * The confirm handler reads these two; they stay empty until the grid listeners report input.
     */
    String firstPassword = "";
    String secondPassword = "";
    /**
     * Both are null when the intent lacks the extra, as getStringExtra returns null for a missing
     * key.
     */
    private String fromPager;
    private String smsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PayPasswordPresenter(this);
    }

    @Override
    protected void initData() {
        fromPager = getIntent().getStringExtra("fromPager");
        smsCode = getIntent().getStringExtra("smsCode");
        edPasswordFirst.setOnPasswordChangedListener(new SetPayPasswordFirstInputListener(this));
        edPasswordSecond.setOnPasswordChangedListener(new SetPayPasswordSecondInputListener(this));
    }

    @OnClick({R.id.ll_backimg, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.btn_sure:
                // Order matters: emptiness first, then length, then equality, so each toast names
                // the first failing rule. For example, "12345" in both grids passes the first
                // check and stops at "密码必须是6位". Only a lower bound of 6 is tested here.
                if (StringUtils.isEmpty(firstPassword) || StringUtils.isEmpty(secondPassword)) {
                    ToastUtils.showShort(this, "密码不能为空");
                } else if (firstPassword.length() < 6 || secondPassword.length() < 6) {
                    ToastUtils.showShort(this, "密码必须是6位");
                } else if (!firstPassword.equals(secondPassword)) {
                    ToastUtils.showShort(this, "两次输入的密码不一致");
                } else if (StringUtils.isEmpty(smsCode)) {
                    ((PayPasswordPresenter) presenter).setPayPasswordAndOpen(Md5Utils.MD5(firstPassword), "1", fromPager);
                } else {
                    ((PayPasswordPresenter) presenter).setPayPasswordAndFinish(Md5Utils.MD5(firstPassword), "2", smsCode);
                }
                break;
        }
    }
}
