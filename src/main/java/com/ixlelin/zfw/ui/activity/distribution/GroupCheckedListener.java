/*
 * Moves the pager to the page whose index matches the checked radio button's position, so child i
 * of the group selects page i without a scroll animation.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class GroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final DistributionRewardActivity activity;

    GroupCheckedListener(DistributionRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // It scans all children instead of using checkedId, so the buttons' order in the group
        // decides the page, and with no button checked nothing moves.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                activity.idViewpager.setCurrentItem(i, false);//这里的setCurrentItem(i,false)设置viewPager跳转到指定的第i个页面，false参数为禁止页面跳动效果
            }
        }
    }
}
