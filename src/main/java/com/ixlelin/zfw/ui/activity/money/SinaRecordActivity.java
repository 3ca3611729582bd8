/*
 * Shows a paged list of account records that can be filtered to all entries, recharges or
 * withdrawals. The type field picks which presenter load method runs, and pageIndex tracks the
 * last requested page. Refresh, resume and each filter choice reset to page 1, while load-more
 * advances it. This activity registers itself as the popup's three filter listeners and hands its
 * list and status view to the presenter through getSmoothListView and getStatusView.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.SinaRecordPresenter;
import com.ixlelin.zfw.ui.view.ListStatusView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.SinaPopupWindow;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

/**
 * 新浪充值和提现记录列表
 */
public class SinaRecordActivity extends BaseActivity implements ListStatusView, SinaPopupWindow.AllListener, SinaPopupWindow.InListener,
        SinaPopupWindow.OutListener, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.shaixuan)
    LinearLayout shaixuan;

    //翻页参数
    private int pageIndex = 1;
    /**
     * Filter key: "0" loads account details, "1" recharge records and "2" withdrawal records; any
     * other value makes refresh, resume and load-more request nothing.
     */
    private String type = "0";

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createRecordPresenter, which a subclass can override; the casts of
        // presenter in this class expect a SinaRecordPresenter.
        return createRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sina_record;
    }

    @Override
    protected void initData() {
        // Enables pull-to-refresh and load-more and registers this activity as the listener, so
        // the list's gestures arrive in onRefresh and onLoadMore.
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        ((SinaRecordPresenter) presenter).showRecordsByType(type);
    }

    protected SinaRecordPresenter createRecordPresenter() {

        return new SinaRecordPresenter(this);
    }

    @Override
    public void onRefresh() {
        // Unlike onResume and the filter callbacks, a refresh does not switch the status view to
        // loading; it resets to page 1 and re-requests that page for the current type.
        pageIndex = 1;
        if ("0".equals(type)) {
            ((SinaRecordPresenter) presenter).loadAccountDetails("1");
        } else if ("1".equals(type)) {
            ((SinaRecordPresenter) presenter).loadRechargeRecords("1");
        } else if ("2".equals(type)) {
            ((SinaRecordPresenter) presenter).loadWithdrawRecords("1");
        }
    }

    /**
     * Reloads page 1 each time the screen comes back to the front and resets pageIndex to match,
     * so load-more continues from page 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        commonstatusview.showLoading();
        if ("0".equals(type)) {
            ((SinaRecordPresenter) presenter).loadAccountDetails("1");
        } else if ("1".equals(type)) {
            ((SinaRecordPresenter) presenter).loadRechargeRecords("1");
        } else if ("2".equals(type)) {
            ((SinaRecordPresenter) presenter).loadWithdrawRecords("1");
        }
    }

    @Override
    public void onLoadMore() {
        // Increments before the request, so after page 1 the first load-more asks for "2" and the
        // next for "3"; the number is sent as a string.
        pageIndex++;
        if ("0".equals(type)) {
            ((SinaRecordPresenter) presenter).loadAccountDetails(String.valueOf(pageIndex));
        } else if ("1".equals(type)) {
            ((SinaRecordPresenter) presenter).loadRechargeRecords(String.valueOf(pageIndex));
        } else if ("2".equals(type)) {
            ((SinaRecordPresenter) presenter).loadWithdrawRecords(String.valueOf(pageIndex));
        }
    }

    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @OnClick({R.id.ll_backimg, R.id.shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.shaixuan:
                SinaPopupWindow sinaPopupWindow = new SinaPopupWindow(this);
                sinaPopupWindow.setmAlllistener(this);
                sinaPopupWindow.setmInListener(this);
                sinaPopupWindow.setmOutListener(this);
                // Places the popup at the top-right of the window, offset by 10 dp and 75 dp
                // converted to pixels for this screen; at density 2.0 that is 20 px and 150 px.
                sinaPopupWindow.showAtLocation(shaixuan, Gravity.RIGHT | Gravity.TOP,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10, this.getResources().getDisplayMetrics()),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, this.getResources().getDisplayMetrics()));
                break;
            default:
                break;
        }
    }

    @Override
    public void allListener() {
        // Each filter callback keeps the same order: reset the page, set the type, pass it to the
        // presenter, show the loading state, then request page 1 of the matching list.
        pageIndex = 1;
        type = "0";
        ((SinaRecordPresenter) presenter).showRecordsByType(type);
        commonstatusview.showLoading();
        ((SinaRecordPresenter) presenter).loadAccountDetails("1");
    }

    @Override
    public void inListener() {
        pageIndex = 1;
        type = "1";
        ((SinaRecordPresenter) presenter).showRecordsByType(type);
        commonstatusview.showLoading();
        ((SinaRecordPresenter) presenter).loadRechargeRecords("1");
    }

    @Override
    public void outListener() {
        pageIndex = 1;
        type = "2";
        ((SinaRecordPresenter) presenter).showRecordsByType(type);
        commonstatusview.showLoading();
        ((SinaRecordPresenter) presenter).loadWithdrawRecords("1");
    }
}
