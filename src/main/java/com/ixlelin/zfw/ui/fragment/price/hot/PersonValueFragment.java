/*
 * Shows the type "2" hot list in the fragment_hot layout. initView installs
 * PersonValueRetryListener on the status view and loads at once. loadData subscribes
 * PersonValueCallback to the request. setItemClick binds each row view to its index in investors
 * for PersonValueItemClickListener. The fragment is page 2 of PreBuyFragment's pager, and checking
 * the third radio button reloads it.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.model.HotModel;
import com.ixlelin.zfw.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人物价值
 */
public class PersonValueFragment extends BaseFragment {
    @Bind(R.id.hot_fragment_linear)
    LinearLayout hotFragmentLinear;
    @Bind(R.id.hot_fragment_hscroll)
    HorizontalScrollView hotFragmentHscroll;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    List<HotModel.LISTBean> investors = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initView(View view) {
        commonstatusview.setOnRetryClickListener(new PersonValueRetryListener(this));

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        addSubscription(ApiService2.mainService.getHotList("2"),  new PersonValueCallback(this));
    }

    final void setItemClick(View view, int position) {
        view.setOnClickListener(new PersonValueItemClickListener(this, position));
    }
}
