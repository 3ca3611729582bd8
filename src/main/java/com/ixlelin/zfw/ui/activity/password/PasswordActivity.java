/*
 * Offers change or recovery of the pay password. onClick pops the screen for the back area, opens
 * InputOldPayPwdActivity for the first row and PayPwdForgetActivity for the second. No presenter
 * is created, and initData does nothing.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;

/**
 * 修改支付密码
 */
public class PasswordActivity extends BaseActivity
{
    /**
     * 返回键
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    /**
     * 密码修改
     */
    @Bind(R.id.linear_pwd_one)
    RelativeLayout linearPwdOne;

    /**
     * 密码找回
     */
    @Bind(R.id.linear_pwd_two)
    RelativeLayout linearPwdTwo;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_password;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected BasePresenter createPresenter()
    {
        // The base activity receives null here; this screen makes no presenter calls.
        return null;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_backimg, R.id.linear_pwd_one, R.id.linear_pwd_two})
    public void onClick(View view)
    {
        // Built before the switch; only the two row cases give it a target class and start it.
        Intent intent = new Intent();
        switch (view.getId())
        {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.linear_pwd_one:
                intent.setClass(this, InputOldPayPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_pwd_two:
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }
}
