/*
 * Hosts a price list, loaded through PreBuyPresenter, together with a three-page pager of hot
 * lists chosen by a radio group. initView sets up the presenter, the three child fragments, the
 * pager adapter and the two listeners, in that order. Clicks on ll_nowprice switch between two
 * time modes and reload the list with the new mode. onResume reloads it with the current mode.
 * PreBuyCheckListener and PreBuyPageListener keep the group and pager in step by reading preGroup,
 * idViewpager and pagerAdapter directly.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.presenter2.PreBuyPresenter;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.ui.view2.ListOnlyView;
import com.ixlelin.zfw.ui.fragment.price.hot.BuyAndSellFragment;
import com.ixlelin.zfw.ui.fragment.price.hot.ChangeFragment;
import com.ixlelin.zfw.ui.fragment.price.hot.PersonValueFragment;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PreBuyFragment extends BaseFragment implements View.OnClickListener, ListOnlyView {

    @Bind(R.id.content_view)
    ListView priceListView;

    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    @Bind(R.id.tv_1)
    TextView tv1;

    @Bind(R.id.tv_2)
    TextView tv2;

    @Bind(R.id.pre_group)
    RadioGroup preGroup;

    @Bind(R.id.id_viewpager)
    NoScrollViewPager idViewpager;

    /**
     * Holds 0 or 1. Each ll_nowprice click flips it, and mTime mirrors it as "0" or "1".
     */
    private int priceMode = 0;
    FragmentListAdapter pagerAdapter;
    /**
     * Belongs to the fragment instance and outlives its view, so a later initView must not add the
     * pages again.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Sent unchanged with every list request.
     */
    private String tradeType = "2";
    private String mTime = "0";

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected PreBuyPresenter buildPresenter() {
        return new PreBuyPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prebuy;
    }

    @Override
    protected void initView(View view) {
        initData();
    }

    /**
     * setupViewPager checks the first button before setupListeners attaches the check listener.
     * Because of that order, the initial check does not fire a page change or an extra loadData.
     */
    private void initData() {
        ((PreBuyPresenter) presenter).init();

        initFragments();
        setupViewPager();
        setupListeners();
    }

    private void initFragments() {
        // This guard stops a repeated initView from adding three more pages to the existing list.
        if (fragments.size() == 0) {
            BuyAndSellFragment fragmentBuy = new BuyAndSellFragment();
            ChangeFragment fragmentChange = new ChangeFragment();
            PersonValueFragment fragmentPerson = new PersonValueFragment();
            fragments.add(fragmentBuy);
            fragments.add(fragmentChange);
            fragments.add(fragmentPerson);
        }
    }

    @OnClick({R.id.ll_nowprice})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_nowprice:
                // For example, the first click changes mode 0 to 1 and mTime "0" to "1", turns
                // both labels blue and sets tv2 to the per-second unit. The next click restores
                // mode 0, the base text colour and the per-hour unit, then reloads.
                if (priceMode == 0) {
                    priceMode = 1;
                    mTime = "1";
                } else {
                    priceMode = 0;
                    mTime = "0";
                }

                if (priceMode == 0) {
                    tv1.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setTextColor(getResources().getColor(R.color.base_text));
                    tv2.setText("元/小时");
                } else {
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                    tv2.setText("元/秒");
                }
                ((PreBuyPresenter) presenter).loadPreBuyList(mTime,tradeType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PreBuyPresenter) presenter).loadPreBuyList(mTime,tradeType);
    }

    @Override
    public ListView getListView() {
        return priceListView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    private void setupViewPager() {
        ((RadioButton) preGroup.getChildAt(0)).setChecked(true);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
        idViewpager.setNoScroll(true);
    }

    private void setupListeners() {
        idViewpager.setOnPageChangeListener(new PreBuyPageListener(this));

        preGroup.setOnCheckedChangeListener(new PreBuyCheckListener(this));
    }
}
