/*
 * Withdrawal screen with two pages in a ViewPager, ToSinaFragment first and ToCardFragment second,
 * plus a RadioGroup whose changes go to WithDrawCheckedChangeListener. initData builds the pages
 * and adapter before attaching the page-change and checked-change listeners, then checks the first
 * radio button. The back area closes the screen and the more container opens SinaRecordActivity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.activity.money.withdraw.ToCardFragment;
import com.ixlelin.zfw.ui.activity.money.withdraw.ToSinaFragment;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.utils.HideUtil;

import java.util.ArrayList;
import java.util.List;

//提现
public class WithDrawActivity extends BaseActivity {

    private FragmentListAdapter pagerAdapter;

    private List<BaseFragment> fragments = new ArrayList<>();

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.container_more)
    LinearLayout containerMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        // initFragments runs first so the pager already has its adapter when the listeners are set
        // and the first button is checked.
        initFragments();
        initListeners();
    }

    private void initListeners() {
        //viewpager change
        idViewpager.setOnPageChangeListener(new WithDrawPageChangeListener(this));
        //radiogroup change
        group.setOnCheckedChangeListener(new WithDrawCheckedChangeListener(this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    private void initFragments() {
        ToSinaFragment toSinaFragment = new ToSinaFragment();
        ToCardFragment toCardFragment = new ToCardFragment();
        // Page index 0 is ToSinaFragment and index 1 is ToCardFragment, following the order they
        // are added.
        fragments.add(toSinaFragment);
        fragments.add(toCardFragment);

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.ll_backimg, R.id.container_more})
    public void onViewClicked(View view) {
        // One Intent is made on every click, though only the container case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.container_more:
                intent.setClass(this, SinaRecordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
