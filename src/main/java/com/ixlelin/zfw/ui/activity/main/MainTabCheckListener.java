/*
 * Moves MainActivity's pager to the page whose position matches the checked radio button, with no
 * scroll animation. checkedId is not used.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The loop does not stop early. If several children were checked, the last one found would
        // set the page.
        for (int i = 0; i < activity.rgp.getChildCount(); i++) {
            if (((RadioButton) activity.rgp.getChildAt(i)).isChecked()) {
                activity.main_viewPager.setCurrentItem(i, false);
            }
        }
    }
}
