/*
 * Serves a fixed list of BaseFragment pages to a ViewPager through FragmentPagerAdapter, returning
 * the page at each position unchanged.
 */
package com.ixlelin.zfw.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ixlelin.zfw.base.BaseFragment;

import java.util.List;

/**
 * fragment 适配器
 */

public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = null;

    public FragmentListAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null list or an out-of-range position, such as -1 or an index equal
        // to the size.
        return (fragments == null || (position <= -1) || (position >= fragments.size())) ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since the size is read directly.
        return fragments.size();
    }

    /**
     * Left empty and never calls super, so the base class's detaching of a page's fragment does
     * not run when the page leaves the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
