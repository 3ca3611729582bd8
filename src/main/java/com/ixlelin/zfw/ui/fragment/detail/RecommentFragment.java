/*
 * Shows the notice tab, page 3 of the house detail pager. initView reads the house code, registers
 * the root view with the pager when there is one, attaches an adapter over mDatas, shows the
 * loading state and requests the notice list. Notices come from the same getNewsList call that the
 * news tab uses, with type "notice" in place of "news".
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.NewsAdapter2;
import com.ixlelin.zfw.ui.model.NewsModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecommentFragment extends BaseFragment {
    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    List<NewsModel.LISTBean> mDatas = new ArrayList<>();
    NewsAdapter2 recommentAdapter;
    /**
     * Null after the system recreates the fragment with the no-arg constructor, and then the page
     * registration is skipped.
     */
    private CustomViewPager viewPager;

    String code;

    /**
     * The host's pager is handed in, as the referral pages get theirs; a fragment the system
     * recreates with the no-arg constructor has no pager.
     */
    public RecommentFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public RecommentFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomment;
    }

    @Override
    protected void initView(View rootView) {
        // The house code comes with the arguments.
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
        if (viewPager != null) viewPager.setObjectForPosition(rootView, 3);
        recommentAdapter = new NewsAdapter2(getActivity(), mDatas, R.layout.listview_item_recomment);
        list.setAdapter(recommentAdapter);
        commonstatusview.showLoading();
        // Asks for page "1" with a page size of "1000", the same values NewsFragment uses.
        loadNotices("notice", code, "1", "1000");
        commonstatusview.setOnRetryClickListener(new RecommentRetryListener(this));
    }

    public void loadNotices(String notice, String code, String strCurrentPage, String strPageRecNum) {
        // The subscriber also gets the page number, the same string that is sent with the request.
        RecommentSubscriber subscriber = new RecommentSubscriber(this, strCurrentPage);
        addSubscription(ApiService2.mainService.getNewsList(notice, code, strCurrentPage, strPageRecNum), subscriber);
    }

}
