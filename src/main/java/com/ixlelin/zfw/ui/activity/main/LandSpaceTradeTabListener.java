/*
 * Switches LandSpaceDetailActivity between its trade panel and its trade list, based on which
 * radio button in the group is checked.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class LandSpaceTradeTabListener implements RadioGroup.OnCheckedChangeListener {
    final LandSpaceDetailActivity activity;

    LandSpaceTradeTabListener(LandSpaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not used; the child position decides. The loop returns at the first checked
        // child. Position 0 shows the panel, position 1 shows the list, and any higher position
        // changes nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                if (i == 0) {
                    this.activity.llDetailTrade.setVisibility(View.VISIBLE);
                    this.activity.detailsTradeList.setVisibility(View.GONE);
                } else if (i == 1) {
                    this.activity.llDetailTrade.setVisibility(View.GONE);
                    this.activity.detailsTradeList.setVisibility(View.VISIBLE);
                    // The list is made visible before its selection is set.
                    this.activity.detailsTradeList.setSelection(this.activity.detailsTradeList.getBottom());
                }
                return;
            }
        }
    }
}
