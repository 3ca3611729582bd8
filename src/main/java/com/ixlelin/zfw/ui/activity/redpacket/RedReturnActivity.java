/*
 * A screen with no data of its own: initData does nothing. Each tap is dispatched by view id to
 * leave the screen, to open the red-packet rules page in WebViewActivity, or to open
 * BillRecordActivity. The layout and status bar colour come from the BaseActivity overrides.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.money.BillRecordActivity;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;
import com.ixlelin.zfw.utils.StatusBarUtil;

public class RedReturnActivity extends BaseActivity {


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.check_red_record)
    TextView checkRedRecord;

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_redreturn;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * All three ids share one handler; a new clickable view needs its id both here and in the
     * binder.
     */
    @OnClick({R.id.ll_backimg, R.id.container_more,R.id.check_red_record})
    public void onViewClicked(View view) {
        // Only the rules branch uses this intent; the record branch builds its own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                // The current time in milliseconds is appended as a query value, so every open
                // requests a distinct URL and a cached copy of the page is not reused. The URL and
                // the title are passed under these two extra keys.
                intent.putExtra("roadlineThemeUrl", "https://redpacket.example:1010/html/packet_rule.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "红包规则");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.check_red_record:
                // Opens the bill records with no extras.
                Intent intent2 = new Intent();
                intent2.setClass(this, BillRecordActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        // Uses colorNormalBg, unlike the red bar of the detail and record screens.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.colorNormalBg));
    }
}
