package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.CustomViewPager;
import com.ixlelin.zfw.widget.ListViewForScrollView;

/**
 * First page of the referral pager, listing first-level recommendations.
 */
public class FirstRecommendFragment extends BaseFragment {

    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    private CustomViewPager viewPager;
    RecommendAdapter adapter;

    /**
     * The pager is passed in through the constructor, so an instance made by the no-arg
     * constructor, for example one the system recreates, has a null pager and initView skips
     * registering its view with the pager.
     */
    public FirstRecommendFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }
    public FirstRecommendFragment() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.distribution_recommend;
    }

    @Override
    protected void initView(View view) {
        // Registers this page's view as position 0 so the pager can size itself to it.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        adapter = new RecommendAdapter(getActivity());
        list.setAdapter(adapter);
        loadFirstPage();
    }
    void loadFirstPage() {
        // Requests page "1" with a size of "100", so at most 100 entries are ever shown and no
        // further pages are fetched.
        addSubscription(ApiService2.mainService.getFirstRecommendList("1","100"), new FirstRecommendCallback(this));
    }
}
