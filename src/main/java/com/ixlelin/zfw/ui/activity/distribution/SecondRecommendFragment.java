/*
 * Second page of the reward pager, showing the second-level recommendation list in the layout
 * shared with the first page. When built with the pager, initView registers its root view as the
 * pager's object for position 1. It then attaches a RecommendAdapter to the list and requests the
 * data.
 */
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

public class SecondRecommendFragment extends BaseFragment {

    @Bind(R.id.list)
    ListViewForScrollView list;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    private CustomViewPager viewPager;

    public SecondRecommendFragment(CustomViewPager viewPager) {
        this.viewPager = viewPager;
    }
    /**
     * An instance made this way has a null pager, so initView skips the registration.
     */
    public SecondRecommendFragment() {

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
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        // The adapter is set on the list before the request starts, so it already exists when the
        // callback runs.
        adapter = new RecommendAdapter(getActivity());
        list.setAdapter(adapter);
        loadSecondPage();
    }
    RecommendAdapter adapter;
    void loadSecondPage() {
        // Requests with the strings "1" and "100", and SecondRecommendCallback gets this fragment
        // to handle the response.
        addSubscription(ApiService2.mainService.getSecondRecommendList("1","100"), new SecondRecommendCallback(this));
    }
}
