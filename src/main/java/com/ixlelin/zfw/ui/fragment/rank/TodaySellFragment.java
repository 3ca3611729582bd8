/*
 * Shows a paged rank list for the code passed in the fragment arguments, with RankPresenter using
 * rank type "3". initView turns on refresh and load-more on the list view and starts the first
 * load. The list view's callbacks then come back into onRefresh, which asks for page 1 again, and
 * onLoadMore, which asks for the next page. The getters hand the list view, status view and code
 * out through CodeListView.
 */
package com.ixlelin.zfw.ui.fragment.rank;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter2.RankPresenter;
import com.ixlelin.zfw.ui.view2.CodeListView;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public class TodaySellFragment extends BaseFragment implements CodeListView, GruySmoothListView.ISmoothListViewListener {
    /**
     * Last page requested. It starts at 1 and changes only in onRefresh and onLoadMore.
     */
    private int pageIndex = 1;

    @Bind(R.id.content_view)
    GruySmoothListView contentView;

    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    private String code;

    @Override
    protected BasePresenter createPresenter() {
        // Returns a RankPresenter, the type that initView and the paging callbacks cast presenter
        // to.
        return createRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_sell;
    }

    protected RankPresenter createRankPresenter() {
        return new RankPresenter(getContext());
    }

    @Override
    protected void initView(View view) {
        // The code argument is read once here and sent with every loadRank call.
        code = getArguments().getString("code");
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);

        ((RankPresenter) presenter).setRankType("3");
        // The rank type is set just above, before this first request for page "1"; each loadRank
        // call also passes the same type "3".
        commonstatusview.showLoading();
        ((RankPresenter) presenter).loadRank("1", "10", code, "3");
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
    public String getCode() {
        return code;
    }

    @Override
    public void onRefresh() {
        // A refresh restarts paging, so the next load-more asks for page 2.
        pageIndex = 1;
        ((RankPresenter) presenter).loadRank("1", "10", code, "3");
    }

    @Override
    public void onLoadMore() {
        // The counter goes up before the request. For example, the first load-more moves it from 1
        // to 2 and sends page "2".
        pageIndex++;
        ((RankPresenter) presenter).loadRank(String.valueOf(pageIndex), "10", code, "3");
    }
}
