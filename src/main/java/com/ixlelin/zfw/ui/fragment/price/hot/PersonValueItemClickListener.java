/*
 * Opens DetailsActivity for one row of PersonValueFragment's investor list. The investor's name
 * and code are passed as the "name" and "code" extras, the same keys the ChangeFragment rows use.
 */
package com.ixlelin.zfw.ui.fragment.price.hot;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.HotModel;

class PersonValueItemClickListener implements View.OnClickListener {
    final PersonValueFragment personValueFragment;

    /**
     * Index into personValueFragment.investors, set when the row was built. The entry is read at
     * click time, so the name and code come from whatever list the fragment holds at that moment.
     */
    final int position;

    PersonValueItemClickListener(PersonValueFragment personValueFragment, int i) {
        this.personValueFragment = personValueFragment;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", ((HotModel.LISTBean) personValueFragment.investors.get(position)).getInvestorsName());
        intent.putExtra("code", ((HotModel.LISTBean) personValueFragment.investors.get(position)).getInvestorsCode());
        intent.setClass(personValueFragment.getActivity(), DetailsActivity.class);
        personValueFragment.startActivity(intent);
    }
}
