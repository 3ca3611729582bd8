/*
 * Pull-to-refresh handler for the details page. When a stock code is set, it rewrites the title as
 * name(code), reloads detail data while passing the refresh layout, and reloads comments. With an
 * empty stock code nothing happens, and load-more is ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.ui.presenter.DetailPresenter;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.PullToRefreshLayout;

/**
 * 详情页面刷新监听器
 */
class DetailsRefreshListener implements PullToRefreshLayout.OnRefreshListener {

    final DetailsActivity activity;

    DetailsRefreshListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (!StringUtils.isEmpty(activity.stockCode)) {
            activity.detailsTv.setText(activity.mName + "(" + activity.stockCode + ")");
            ((DetailPresenter) activity.presenter).loadDetail(activity.stockCode, pullToRefreshLayout);
            ((DetailPresenter) activity.presenter).loadComments(activity.stockCode);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }
}
