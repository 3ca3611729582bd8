/*
 * Keeps MineFragment's pager and its dot indicator in step. When a page is selected, the matching
 * child fragment reloads its data and the dots in buttonLayout are redrawn. Page 0 must be a
 * MineFirstFragment and page 1 a MineSecondFragment for the casts to hold.
 */
package com.ixlelin.zfw.ui.fragment;

import android.support.v4.view.ViewPager;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.ui.fragment.mine.MineFirstFragment;
import com.ixlelin.zfw.ui.fragment.mine.MineSecondFragment;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;

class MinePageChangeListener implements ViewPager.OnPageChangeListener {
    final MineFragment mineFragment;

    MinePageChangeListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Other positions trigger no reload.
        if (position == 1) {
            ((MineSecondFragment) mineFragment.pagerAdapter.getItem(position)).loadData();
        } else if (position == 0) {
            ((MineFirstFragment) mineFragment.pagerAdapter.getItem(position)).loadData();
        }
        // Every dot is repainted on each selection. For example, with three dots and position 1,
        // child 1 gets indicator_foucs and children 0 and 2 get indicator_nomal.
        if (mineFragment.vPager != null && mineFragment.buttonLayout.getChildCount() > 0) {
            for (int i = 0; i < mineFragment.buttonLayout.getChildCount(); i++) {
                if (i == position) {
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(mineFragment.buttonLayout.getChildAt(position), R.mipmap.indicator_foucs).build());
                } else {
                    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(mineFragment.buttonLayout.getChildAt(i), R.mipmap.indicator_nomal).build());
                }
            }
        }
    }
}
