/*
 * Shows a screen of rule links: the back row closes it, and three other rows open WebViewActivity
 * on a page under ApiConstants.BASE_URL, passing the URL, a title and a logo resource as extras.
 * The layout comes from getLayoutId, no presenter is created and initData does nothing, so every
 * action starts from onClick.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.webview.WebViewActivity;

/**
 * Description:交易规则说明
 */
public class TradeOrderActivity extends BaseActivity {


    /**
     * Filled by the generated binder from these ids; bind must have run before any of these fields
     * are read.
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_whatis_miaoa)
    LinearLayout llWhatisMiaoa;
    @Bind(R.id.ll_timebuysell_order)
    LinearLayout llTimebuysellOrder;
    @Bind(R.id.ll_meet_order)
    LinearLayout llMeetOrder;
    @Bind(R.id.ll_user_use)
    LinearLayout llUserUse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }


    /**
     * One handler for all five ids; it branches on the clicked view's id.
     */
    @OnClick({R.id.ll_backimg, R.id.ll_whatis_miaoa, R.id.ll_timebuysell_order, R.id.ll_meet_order, R.id.ll_user_use})
    public void onClick(View view) {
        // Created before the switch and filled only by the three web-page cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.ll_whatis_miaoa:
                // The time parameter is the current time in milliseconds, so every open asks for a
                // distinct URL; the same scheme is used by the two cases below.
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "homestay_rule/introduce.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "栖云民宿是什么");
                intent.putExtra("logo", R.mipmap.share_what);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_timebuysell_order:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "homestay_rule/tradingRules.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "栖云民宿买卖规则");
                intent.putExtra("logo", R.mipmap.share_trade);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_use:
                intent.putExtra("roadlineThemeUrl", ApiConstants.BASE_URL + "homestay_rule/userprotocol.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户使用协议");
                intent.putExtra("logo", R.mipmap.share_userprotocol);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }
}
