/*
 * Shows the first-run guide as a ViewPager of two fragments, GuideOneFragment then
 * GuideTwoFragment, supplied through FragmentListAdapter. guideViewpager is filled in by the
 * generated binder from the Bind annotation, and initData then attaches the pages. Back and Home
 * key presses are consumed, so those keys cannot leave the guide.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.Bind;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.FragmentListAdapter;
import com.ixlelin.zfw.ui.fragment.guide.GuideOneFragment;
import com.ixlelin.zfw.ui.fragment.guide.GuideTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类 主题：新手引导视图界面
 * </p>
 *
 */
public class GuideActivity extends BaseActivity {

    @Bind(R.id.guide_viewpager)
    ViewPager guideViewpager;
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        // With only two pages, a limit of 2 keeps both fragments alive while either one is shown.
        guideViewpager.setOffscreenPageLimit(2);
        fragments.add(new GuideOneFragment());
        fragments.add(new GuideTwoFragment());
        // The adapter receives the list only after both fragments are added, so it starts with two
        // pages.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        guideViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key event, so the default handling, such as Back finishing
        // the activity, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The guide uses no presenter, so BaseActivity receives null here.
        return null;
    }
}
