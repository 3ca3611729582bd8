/*
 * About screen with a transparent status bar, no presenter and no data to load. Tapping back
 * leaves the screen, and tapping any of the three contact fields passes a fixed string to
 * StringUtils.copy.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.StatusBarUtil;
import com.ixlelin.zfw.utils.StringUtils;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.wechat)
    TextView wechat;
    @Bind(R.id.qq)
    TextView qq;
    @Bind(R.id.youxian)
    TextView youxian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * These ids match the four views the binder attaches listeners to; any other id reaching this
     * switch does nothing.
     */
    @OnClick({R.id.ll_backimg, R.id.wechat, R.id.qq, R.id.youxian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Back is handled through AppNavigator.pop with this activity rather than a direct
                // finish, the same call AccountActivity uses.
                AppNavigator.pop(this);
                break;
            case R.id.wechat:
                StringUtils.copy(context, "example_wechat");
                break;
            case R.id.qq:
                StringUtils.copy(context, "123456789");
                break;
            case R.id.youxian:
                StringUtils.copy(context, "contact@mail.example");
                break;
        }
    }
}
