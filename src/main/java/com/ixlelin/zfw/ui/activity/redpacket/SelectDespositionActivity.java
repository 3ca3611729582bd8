/*
 * Shows a selectable list of depositories. initData wires a DepositoryAdapter2 over mDatas into
 * the list and installs DepositoryItemClickListener for taps. It then shows the loading state and
 * requests getDepositoryList, whose response goes to DepositoryCallback with this activity. The
 * back button pops the screen.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DepositoryAdapter2;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

public class SelectDespositionActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.content_view)
    ListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Public, and passed to the adapter as its data list, so this instance is what the rows are
     * drawn from.
     */
    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();

    DepositoryAdapter2 adapter;

    /**
     * 设置布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectdesposition;
    }

    @Override
    protected void initData() {

        adapter = new DepositoryAdapter2(SelectDespositionActivity.this, mDatas, R.layout.listview_item_reddesposition);
        contentView.setAdapter(adapter);

        // 列表点击事件
        contentView.setOnItemClickListener(new DepositoryItemClickListener(SelectDespositionActivity.this));

        // Loading is shown before the request is sent, so the view is already in that state when
        // the callback runs.
        commonstatusview.showLoading();

        // The request takes no arguments; the list is fetched once, from initData.
        addSubscription(ApiService2.mainService.getDepositoryList(), new DepositoryCallback(SelectDespositionActivity.this));

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        AppNavigator.pop(this);
    }


}
