/*
 * Shows the type "1" hot list in the fragment_hot layout. initView sets a retry listener on the
 * status view and loads at once. loadData hands the response to ChangeCallback. setItemClick ties
 * a row view to its index in investors. As page 1 of PreBuyFragment's pager, it reloads each time
 * the second radio button is checked.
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

public class ChangeFragment extends BaseFragment {
    @Bind(R.id.hot_fragment_linear)
    LinearLayout hotFragmentLinear;
    @Bind(R.id.hot_fragment_hscroll)
    HorizontalScrollView hotFragmentHscroll;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Row data that setItemClick's position indexes into.
     */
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

        commonstatusview.setOnRetryClickListener(new ChangeRetryListener(this));

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each call adds a new subscription, so every repeated check of the second button starts
     * another request.
     */
    public void loadData() {
        addSubscription(ApiService2.mainService.getHotList("1"),new ChangeCallback(this));
    }

    final void setItemClick(View view, int position) {
        view.setOnClickListener(new ChangeItemClickListener(this, position));
    }
}
