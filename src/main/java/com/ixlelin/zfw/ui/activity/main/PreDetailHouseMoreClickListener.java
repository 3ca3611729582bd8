/*
 * Opens HouseMore for the house shown in PreDetailActivity, passing the activity's code under the
 * "mStocKCode" extra. PreDetailDetailCallback attaches it to the more-info view.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.House.HouseMore;

class PreDetailHouseMoreClickListener implements View.OnClickListener {
    final PreDetailDetailCallback owner;

    PreDetailHouseMoreClickListener(PreDetailDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.startActivity(new Intent(this.owner.activity, HouseMore.class).putExtra("mStocKCode", this.owner.activity.code));
    }
}
