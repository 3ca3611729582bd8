/*
 * Feeds a FragmentPagerAdapter from a fixed list of fragments. It returns the fragment at the
 * requested position, or null for a position outside the list, and the page count is the list
 * size. destroyItem is overridden with an empty body, so the superclass never detaches pages that
 * leave the pager.
 */
package com.ixlelin.zfw.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.ixlelin.zfw.base.BaseFragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Description : TradePagerAdapter
 */
public class TradePagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = null;

    public TradePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /*
     * 获得当前的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Positions from 0 to size minus one return a fragment. For a list of three, -1 and 3 both
        // return null, as does a null list.
        if (fragments != null && position > -1
                && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
    @Override
    public int getCount() {
        // There is no null check here, unlike in getItem, so a null list passed to the constructor
        // makes this throw.
        return fragments.size();
    }

}
