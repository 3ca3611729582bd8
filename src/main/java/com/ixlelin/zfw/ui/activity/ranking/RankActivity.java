/*
 * Shows a ranking screen of three pages in a ViewPager, kept in step with a RadioGroup of tabs.
 * initData reads the "code" extra and hands it to every page fragment, then wires two listeners. A
 * page change checks the matching radio button, and a radio change moves the pager, so a tab's
 * index must equal its page's index. The screen opens on the third tab.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.ui.fragment.rank.TodayFragment;
import com.ixlelin.zfw.ui.fragment.rank.TodaySellFragment;
import com.ixlelin.zfw.ui.fragment.rank.TotalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RankActivity extends BaseActivity{


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    private FragmentListAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Read from the launching intent; it stays null when the extra is absent, and null is then
     * what the fragments receive.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            code = getIntent().getStringExtra("code");
        }
        setupViewPager();
        setupListeners();
    }

    private void setupViewPager() {
        TodayFragment todayFragment = new TodayFragment();
        TodaySellFragment todaySellFragment = new TodaySellFragment();
        TotalFragment totalFragment = new TotalFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("code",code);
        todayFragment.setArguments(bundle);
        todaySellFragment.setArguments(bundle);
        totalFragment.setArguments(bundle);
        //添加到fragments
        fragments.add(todayFragment);
        fragments.add(todaySellFragment);
        fragments.add(totalFragment);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
        // With three pages and a limit of three, every page stays alive off screen, so switching
        // tabs does not recreate fragments.
        idViewpager.setOffscreenPageLimit(3);
    }

    private void setupListeners() {
        // List order fixes the indexes: 0 is TodayFragment, 1 is TodaySellFragment and 2 is
        // TotalFragment, matching the radio buttons' child order.
        idViewpager.setOnPageChangeListener(new RankPageChangeListener(this));
        //RadioGroup状态改变
        group.setOnCheckedChangeListener(new RankCheckedChangeListener(this));
        ((RadioButton)group.getChildAt(2)).setChecked(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.pop(this);
    }

}
