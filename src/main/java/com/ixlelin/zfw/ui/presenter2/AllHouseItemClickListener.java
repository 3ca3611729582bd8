/*
 * Opens a detail screen for a tapped row of the house list, reading the row's product from the
 * presenter's mDatas at the tapped position. The product's investors status, and for status 0 its
 * presell flag, chooses the target screen and any extra values. Every launch carries the name and
 * code extras, which are put before the branching.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;

class AllHouseItemClickListener implements AdapterView.OnItemClickListener {
    final HousePricePresenter presenter;

    AllHouseItemClickListener(HousePricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (presenter.mDatas.get(i) != null) {
            Intent intent = new Intent();
            if (presenter.mDatas.get(i) != null) {
                intent.putExtra("name", presenter.mDatas.get(i).getInvestorsName());
                intent.putExtra("code", presenter.mDatas.get(i).getInvestorsCode());
                // Status 0 with presell flag 2 goes to DetailsActivity with the flag and the fixed
                // price. Status 0 with any other flag goes to PreDetailActivity with no extra
                // values.
                if (presenter.mDatas.get(i).getInvestorsStatus() == 0) {
                    if (presenter.mDatas.get(i).getPresellFlag() == 2) {
                        intent.putExtra("mPresell", presenter.mDatas.get(i).getPresellFlag());
                        intent.putExtra("investorsFixPrice", presenter.mDatas.get(i).getInvestorsFixPrice());
                        intent.setClass(presenter.getContext(), DetailsActivity.class);
                    } else {
                        intent.setClass(presenter.getContext(), PreDetailActivity.class);
                    }
                } else if (presenter.mDatas.get(i).getInvestorsStatus() == 2 || presenter.mDatas.get(i).getInvestorsStatus() == 6) {
                    intent.setClass(presenter.getContext(), DetailsActivity.class);
                } else if (presenter.mDatas.get(i).getInvestorsStatus() == 5) {
                    intent.putExtra("status", "5");
                    intent.setClass(presenter.getContext(), PreDetailActivity.class);
                }
                // Only statuses 0, 2, 5 and 6 set a target class. For any other status, such as 3,
                // the component stays null and nothing is started.
                if (intent.getComponent() != null) {
                    presenter.mContext.startActivity(intent);
                }
            }
        }
    }
}
