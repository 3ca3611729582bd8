/*
 * Fills the order form from a tapped row of the trade list, and only does so while the screen is
 * in pre-buy mode.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.List;

class TradeItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity activity;
    final List items;

    TradeItemClickListener(DetailsActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        // A row whose price equals this placeholder string is skipped, so an empty row never
        // overwrites the form.
        if (!((DetailModel.OBJECTBean.BuyAndSellerListBean) this.items.get(position)).getPrice().equals("     -  -")) {
            if (activity.isPreBuying) {
                // presellType 2 keeps the price field fixed and copies only the quantity.
                // setSelection moves each cursor to the end.
                if (activity.presellType != 2) {
                    activity.price.setText(((DetailModel.OBJECTBean.BuyAndSellerListBean) this.items.get(position)).getPrice());
                    activity.price.setSelection(activity.price.getText().length());
                }
                activity.time.setText(((DetailModel.OBJECTBean.BuyAndSellerListBean) this.items.get(position)).getNum());
                activity.time.setSelection(activity.time.getText().length());
            }
        }
    }
}
