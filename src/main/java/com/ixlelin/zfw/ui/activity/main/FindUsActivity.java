/*
 * Shows an about screen with the app's version and three rows. Back closes the screen, the
 * feedback row opens `FeedUsActivity`, and the agreement row opens `WebViewActivity` on a server
 * page. `initData` only fills in the version label. All the navigation happens in the shared click
 * handler.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.SystemUtils;

public class FindUsActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_send_topic)
    LinearLayout llSendTopic;
    @Bind(R.id.ll_user_order)
    LinearLayout llUserOrder;
    @Bind(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findus;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The label is a fixed prefix followed by the version name that `SystemUtils` reads for
        // this app.
        version.setText("版本号" + SystemUtils.getVersionName(this));
    }

    @OnClick({R.id.ll_backimg, R.id.ll_send_topic, R.id.ll_user_order})
    public void onClick(View view) {
        // One `Intent` serves both launch branches. The back branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_send_topic:
                intent.setClass(this, FeedUsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_order:
                intent.setClass(this, WebViewActivity.class);
                // The page address joins `BASE_URL` with a fixed path and adds the current time in
                // milliseconds as the `time` query value. This makes each opened URL differ from
                // the last, so a cached copy of the page is not simply reused.
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "farmfang_rule/userprotocol.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户使用协议");
                // Besides the URL and title, the web screen receives a drawable resource id for
                // its logo.
                intent.putExtra("logo", R.mipmap.share_userprotocol);
                startActivity(intent);
                break;
        }
    }
}
