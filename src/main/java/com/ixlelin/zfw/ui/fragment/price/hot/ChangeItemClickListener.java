/*
 * Opens DetailsActivity for one row of ChangeFragment's investor list. The investor's name and
 * code are passed as the "name" and "code" extras.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.HotModel;

class ChangeItemClickListener implements View.OnClickListener {
    final ChangeFragment changeFragment;

    /**
     * Index into changeFragment.investors, fixed when the row was built. The entry is looked up at
     * click time, so the name and code come from whatever list the fragment holds then.
     */
    final int position;

    ChangeItemClickListener(ChangeFragment changeFragment, int i) {
        this.changeFragment = changeFragment;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", ((HotModel.LISTBean) changeFragment.investors.get(position)).getInvestorsName());
        intent.putExtra("code", ((HotModel.LISTBean) changeFragment.investors.get(position)).getInvestorsCode());
        intent.setClass(changeFragment.getActivity(), DetailsActivity.class);
        changeFragment.startActivity(intent);
    }
}
