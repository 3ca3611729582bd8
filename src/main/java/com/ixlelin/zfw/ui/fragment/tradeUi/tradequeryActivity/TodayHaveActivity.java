/*
 * Screen listing HaveDelegateModel entries without date filtering. initData sets up the
 * refreshable list and adapter over mDatas, shows the loading state and asks HaveDelegatePresenter
 * for page one with empty date strings. onRefresh and onLoadMore then reload page one or the next
 * page, and the presenter reaches the list, adapter and status view through the view getters.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.ui.presenter.HaveDelegatePresenter;
import com.ixlelin.zfw.ui.adapter.HaveDelegateAdapter;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.ui.view.HaveDelegateListView;

import java.util.ArrayList;
import java.util.List;

public class TodayHaveActivity extends BaseActivity implements HaveDelegateListView, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * The same list instance the adapter was built over and the presenter gets from getDataList.
     */
    private List<HaveDelegateModel.LISTBean> mDatas = new ArrayList<>();
    private HaveDelegateAdapter adapter;
    private int currentPage = 1;


    @Override
    protected BasePresenter createPresenter() {
        return createHavePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_have;
    }

    @Override
    protected void initData() {

        // The listener set here receives onRefresh and onLoadMore from the list view.
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);

        adapter = new HaveDelegateAdapter(context,mDatas,R.layout.listview_item_trade);

        contentView.setAdapter(adapter);

        ((HaveDelegatePresenter) presenter).bindRetryListener();

        // Loading is shown, then page one is requested with empty date strings; every later load
        // here also passes empty dates.
        commonstatusview.showLoading();

        ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", "", "");


    }

    protected HaveDelegatePresenter createHavePresenter() {
        return new HaveDelegatePresenter(context);
    }


    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }


    @Override
    public GruySmoothListView getSmoothListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public HaveDelegateAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List<HaveDelegateModel.LISTBean> getDataList() {
        return mDatas;
    }

    /**
     * This screen has no date labels, so both label getters return null.
     */
    @Override
    public TextView getFirstTextView() {
        return null;
    }

    @Override
    public TextView getSecondTextView() {
        return null;
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        ((HaveDelegatePresenter) presenter).loadDelegates("1", "15", "", "");
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so a fresh screen's first load-more asks for page
        // "2".
        currentPage++;
        ((HaveDelegatePresenter) presenter).loadDelegates(String.valueOf(currentPage), "15", "", "");
    }
}
