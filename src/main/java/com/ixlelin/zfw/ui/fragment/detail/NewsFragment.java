package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.NewsAdapter;
import com.ixlelin.zfw.ui.model.NewsModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * News tab of the detail pager, at page index 2. The house code comes in the "code" argument and
 * is sent with the request.
 */
public class NewsFragment extends BaseFragment {
    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    List<NewsModel.LISTBean> mDatas = new ArrayList<>();
    NewsAdapter newsAdapter;
    private CustomViewPager viewPager;
    String code;

    /**
     * The host's pager is handed in, as the referral pages get theirs; a fragment the system
     * recreates with the no-arg constructor has no pager.
     */
    public NewsFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public NewsFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    protected void initView(View rootView) {
        // The house code comes with the arguments.
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
        if (viewPager != null) viewPager.setObjectForPosition(rootView, 2);
        // The adapter wraps mDatas itself, so the subscriber has to change that list in place for
        // the list view to see the changes.
        newsAdapter = new NewsAdapter(getActivity(), mDatas, R.layout.listview_item_news);
        list.setAdapter(newsAdapter);
        commonstatusview.showLoading();
        // The first page is requested with a page size of 1000, so in practice a single request
        // loads everything.
        loadNews("news", code, "1", "1000");
        list.setOnItemClickListener(new NewsItemClickListener(this));
        commonstatusview.setOnRetryClickListener(new NewsRetryClickListener(this));
    }

    /**
     * The page number is passed to the subscriber as well, so the response can be told apart as a
     * first page or a later one.
     */
    public void loadNews(String newsType, String code, String strCurrentPage, String strPageRecNum) {
        NewsSubscriber invitation = new NewsSubscriber(this, strCurrentPage);
        addSubscription(ApiService2.mainService.getNewsList(newsType, code, strCurrentPage, strPageRecNum), invitation);
    }

}
