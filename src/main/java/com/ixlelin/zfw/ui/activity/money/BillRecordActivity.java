/*
 * Shows a paged, filterable list of records through a BillRecordPresenter, which reaches the list
 * and status views through getSmoothListView and getStatusView. Two fields carry the query:
 * pageIndex, the page number, and type, a filter code from "0" to "4" chosen in a
 * RecordPopupWindow. Resuming, refreshing or picking any filter resets to page 1 and requests it
 * with the current type. Load-more increments pageIndex and requests that page. Resume and filter
 * changes switch the status view to loading first; pull-to-refresh and load-more do not.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.redpacket.RedTotalRecordActivity;
import com.ixlelin.zfw.ui.presenter.BillRecordPresenter;
import com.ixlelin.zfw.ui.view.ListStatusView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.RecordPopupWindow;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

/**
 * 流水记录界面
 */

public class BillRecordActivity extends BaseActivity implements ListStatusView, RecordPopupWindow.AllListener,
        RecordPopupWindow.OrderListener, RecordPopupWindow.RechargeListener, RecordPopupWindow.RedListener,
        RecordPopupWindow.TradeListener, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.shaixuan)
    LinearLayout shaixuan;
    @Bind(R.id.red_record_total)
    LinearLayout redRecordTotal;
    /**
     * This is reset to 1 before every page-1 request, and onLoadMore increments it first. After
     * two load-mores from a fresh start it holds 3, and page "3" is the one requested.
     */
    private int pageIndex = 1;
    /**
     * This filter code is sent with every request. It is "0" from allListener, and "1" to "4" from
     * the order, trade, recharge and red listeners in that order.
     */
    private String type = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billrecord;
    }

    /**
     * Enables pull-to-refresh and load-more on the list and registers this activity for both
     * callbacks before asking the presenter to init.
     */
    @Override
    protected void initData() {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        ((BillRecordPresenter) presenter).init();
    }

    /**
     * Subclasses can override this protected hook to supply another BillRecordPresenter, because
     * createPresenter delegates to it.
     */
    protected BillRecordPresenter newPresenter() {
        return new BillRecordPresenter(this);
    }
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    /**
     * The increment happens before the request, so the page sent is one past the last page
     * requested.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        ((BillRecordPresenter) presenter).loadRecords(String.valueOf(pageIndex), type);
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }


    @OnClick({R.id.ll_backimg, R.id.shaixuan, R.id.red_record_total})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                //返回
                AppNavigator.pop(BillRecordActivity.this);
                break;
            case R.id.shaixuan:
                //弹出筛选条件
                RecordPopupWindow recordPopupWindow = new RecordPopupWindow(this);
                recordPopupWindow.setmAlllistener(this);
                recordPopupWindow.setmOrderListener(this);
                recordPopupWindow.setmTradeListener(this);
                recordPopupWindow.setmRechargeListener(this);
                recordPopupWindow.setmRedListener(this);
                // The popup is placed at the window's top right, offset by 10dp and 75dp converted
                // to pixels and truncated. At a density of 1.5 these come to 15 and 112 pixels.
                recordPopupWindow.showAtLocation(shaixuan, Gravity.RIGHT | Gravity.TOP, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())
                        , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics()));
                break;
            case R.id.red_record_total:
                Intent intent = new Intent();
                intent.setClass(BillRecordActivity.this, RedTotalRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each filter listener below follows the same steps. It resets to page 1 and stores its code
     * in type, so later refreshes and load-mores keep that filter. It then shows loading and
     * requests page 1.
     */
    @Override
    public void allListener() {
        pageIndex = 1;
        type = "0";
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    @Override
    public void orderListener() {
        pageIndex = 1;
        type = "1";
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    @Override
    public void tradeListener() {
        pageIndex = 1;
        type = "2";
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    @Override
    public void rechargeListener() {
        pageIndex = 1;
        type = "3";
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }

    @Override
    public void redListener() {
        pageIndex = 1;
        type = "4";
        commonstatusview.showLoading();
        ((BillRecordPresenter) presenter).loadRecords("1", type);
    }


}
