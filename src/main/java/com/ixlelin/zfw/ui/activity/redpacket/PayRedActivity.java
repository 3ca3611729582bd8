/*
 * Shows a bottom-anchored, full-width password panel for a red packet, in which a custom Keyboard
 * feeds a PayEditText. initData shapes the window and loads the key labels into the keyboard. It
 * then copies time, type, num, title, status, head and the chat-group flag from the intent, and
 * finally attaches the key and input-finished listeners. Two onClick overloads handle forget
 * password and back.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * 红包输入密码界面
 */
public class PayRedActivity extends BaseActivity {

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
    /**
     * Defaults to "0", but becomes null when the launching intent carries no "isChatGroup" extra.
     */
    String chatGroupFlag = "0";
    /**
     * Passed to the keyboard as its twelve key labels in this order.
     */
    private static final String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9",
        "0", "0", "0"};
    String num;
    String mType;
    String mTime;
    String title;
    String status;
    String headUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payred;
    }

    @Override
    protected void initData() {
        initView();

        keyboard.setKeyboardKeys(keys);

        if (getIntent() != null) {
            mTime = getIntent().getStringExtra("time");
            mType = getIntent().getStringExtra("type");
            num = getIntent().getStringExtra("num");
            title = getIntent().getStringExtra("title");
            status = getIntent().getStringExtra("code");
            headUrl = getIntent().getStringExtra("head");
            chatGroupFlag = getIntent().getStringExtra("isChatGroup");
        }

        // Both listeners get this activity, so they can read the fields filled from the intent
        // just above; they are attached only after those extras are read.
        keyboard.setOnClickKeyboardListener(new PayKeyboardListener(this));
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Anchors the window to the bottom with full width and wrapped height, on a transparent
     * background, so the panel spans the screen edge to edge below the previous content.
     */
    private void initView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        // 设置显示位置
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // 设置窗口弹出前的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window的属性(确保设置置底部全屏)
        window.setAttributes(wl);

    }

    /**
     * Only the forget-password id is bound to this overload; it opens PayPwdForgetActivity and
     * leaves this screen on the stack beneath it.
     */
    @OnClick(R.id.forget_password)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                // 跳转到忘记密码界面
                Intent intent = new Intent();
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * The back view has its own no-argument overload, which closes this screen through
     * AppNavigator.
     */
    @OnClick(R.id.pay_backimg)
    public void onClick() {

        AppNavigator.pop(this);
    }

}
