/*
 * A deprecated forgot-password screen that inflates activity_forget, loads no data, returns no
 * presenter and closes when its back view is clicked.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;

/**
 * 功能：忘记密码
 */
@Deprecated
public class ForgetActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 返回箭头点击事件
     */
    @OnClick(R.id.ll_backimg)
    public void onClick() {
        // Leaves the screen through AppNavigator, the same way the city screen's back view does.
        AppNavigator.pop(this);
    }
}
