/*
 * Trade screen that hosts five child pages in a ViewPager, driven by a RadioGroup of tabs.
 * initView checks the first tab, builds the pages and only then attaches TradePageChangeListener
 * and TradeTabListener, which keep the pager and the tabs in step. onResume reads extras from the
 * activity's intent to pick a starting tab. Public methods let other screens switch to the first
 * or second tab.
 */
package com.ixlelin.zfw.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.TradePagerAdapter;
import com.ixlelin.zfw.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DelegateFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.SellFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易界面
 */
public class TradeFragment extends BaseFragment {
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    /**
     * Page order matters: TradePageChangeListener casts items 0 to 3 to Buy, Sell, Revoke and
     * Depository fragments, and tab index i must match page i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    TradePagerAdapter pagerAdapter;
    private int tabIndex=0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initView(View view) {
        // Runs before initListeners, so this first check reaches no tab listener.
        checkFirstTab();
        initPages();
        initListeners();

    }


    /**
     * 设置第一个委买标签为当前显示
     */
    private void checkFirstTab(){
        RadioButton rb= (RadioButton) group.getChildAt(0);
        rb.setChecked(true);
    }

    private void initPages(){
        // Pages are created once per fragment instance; a later initView reuses the same list and
        // only builds a new adapter.
        if(fragments.size()==0) {
            BuyFragment buyFragment = new BuyFragment();
            SellFragment sellFragment = new SellFragment();
            RevokeFragment revokeFragment=new RevokeFragment();
            DepositoryFragment depositoryFragment = new DepositoryFragment();
            DelegateFragment delegateFragment = new DelegateFragment();
            fragments.add(buyFragment);
            fragments.add(sellFragment);
            fragments.add(revokeFragment);
            fragments.add(depositoryFragment);
            fragments.add(delegateFragment);
        }
        // A limit of 5 covers all five pages, so none is destroyed when the user swipes away from
        // it.
        idViewpager.setOffscreenPageLimit(5);


        pagerAdapter = new TradePagerAdapter(getChildFragmentManager(), fragments);

        idViewpager.setAdapter(pagerAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The extras are read on every resume and stay on the intent, so the same tab is chosen
        // again each time. When several flags are set, the last matching block wins: with
        // isRedActivity and isSellDetailsActivity both "1", the screen ends on tab 1.
        if (getActivity().getIntent().getExtras()!=null){
            tabIndex=getActivity().getIntent().getIntExtra("isBuy",0);
            // isBuy equal to 1 selects tab 4, so group needs at least five RadioButton children or
            // this cast or call fails.
            if (tabIndex==1){
                RadioButton rb= (RadioButton) group.getChildAt(4);
                rb.setChecked(true);
                tabIndex=0;
            }

            if ("1".equals(getActivity().getIntent().getStringExtra("isDetailsActivity"))){
                checkFirstTab();
            }

            if ("1".equals(getActivity().getIntent().getStringExtra("isRedActivity"))){
                RadioButton rb= (RadioButton) group.getChildAt(3);
                rb.setChecked(true);
            }
            if ("1".equals(getActivity().getIntent().getStringExtra("isSellDetailsActivity"))){
                RadioButton rb= (RadioButton) group.getChildAt(1);
                rb.setChecked(true);
            }
        }
    }

    private void initListeners(){
        idViewpager.setOnPageChangeListener(new TradePageChangeListener(this));

        group.setOnCheckedChangeListener(new TradeTabListener(this));
    }

    /**切换到第一个标签*/
    public void resetToBuyTab(String fund,String flow){
        RadioButton rb= (RadioButton) group.getChildAt(0);
        rb.setChecked(true);
    }


    /**
     * 选择第二个标签
     */
    public void selectSellTab(String pctCode,String proName,String pctMark){
        RadioButton rb= (RadioButton) group.getChildAt(1);
        rb.setChecked(true);
    }

    public void setStatusBarColor() {
        try {
            fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
