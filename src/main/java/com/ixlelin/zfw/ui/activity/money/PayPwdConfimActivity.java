/*
 * Payment password screen shown as a bottom sheet. initData sizes the window, loads the digit keys
 * into the custom keyboard, reads the money and bankId extras, and wires keyboard taps and
 * completed input to listeners that receive this activity. Back pops the screen, and the forgot
 * link opens PayPwdForgetActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

/**
 * Entry screen for the payment password, laid out as a bottom sheet. The "money" and "bankId"
 * extras go on to WithDrawSmsCodeActivity once the password is verified.
 */
public class PayPwdConfimActivity extends BaseActivity {
    //键盘每个位置对应的按键
    private static final String[] keyboardKeys = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0",
    };
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.withdraw_detail)
    TextView withdrawDetail;
    String money;
    String bankId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paypwd_confirm;
    }

    @Override
    protected void initData() {
        // The window attributes are set before the keyboard and input views are configured.
        initView();
        //设置按键
        keyboard.setKeyboardKeys(keyboardKeys);
        // Missing extras leave money and bankId null.
        if (getIntent() != null){
            money = getIntent().getStringExtra("money");
            bankId = getIntent().getStringExtra("bankId");
        }
        // Both listeners receive this activity, so they can reach money, bankId and the bound
        // views.
        keyboard.setOnClickKeyboardListener(new PayKeyboardListener(this));
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    /**
     * 对dialog进行设置
     */
    private void initView() {
        Window window = getWindow();// 得到对话框
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM; // 设置重力
        window.setAttributes(wl);
        // A transparent background leaves only the layout's own drawing visible around the sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wl);
    }

    @OnClick({R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                Intent intent = new Intent();
                intent.setClass(PayPwdConfimActivity.this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Back is bound separately from forget_password and pops without looking at the view.
     */
    @OnClick(R.id.pay_backimg)
    public void onClick() {
        AppNavigator.pop(PayPwdConfimActivity.this);
    }
}
