/*
 * Shows the type "0" hot list. initView installs a retry handler on the status view and loads at
 * once. loadData subscribes BuyAndSellCallback to the request, and the callback fills
 * hotFragmentLinear with one clickable row per investor. PreBuyCheckListener calls loadData again
 * whenever the first radio button is checked.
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
 * 买卖频繁
 */
public class BuyAndSellFragment extends BaseFragment {
    @Bind(R.id.hot_fragment_linear)
    LinearLayout hotFragmentLinear;
    @Bind(R.id.hot_fragment_hscroll)
    HorizontalScrollView hotFragmentHscroll;

    /**
     * Replaced as a whole by the callback on each successful non-empty load. Row click listeners
     * index into it.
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
        commonstatusview.setOnRetryClickListener(new BuyAndSellRetryListener(this));

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    public void loadData() {
        addSubscription(ApiService2.mainService.getHotList("0"),new BuyAndSellCallback(this));
    }

    /**
     * Called once per row by the callback, with position as the row's index in investors.
     */
    final void setItemClick(View view, int position) {
        view.setOnClickListener(new BuyAndSellItemClickListener(this, position));
    }

}
