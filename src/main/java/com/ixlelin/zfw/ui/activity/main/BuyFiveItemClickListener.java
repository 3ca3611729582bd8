/*
 * Fills the order form from a tapped row of the five-level buy list, but only while the screen is
 * in pre-buy mode.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.List;

class BuyFiveItemClickListener implements AdapterView.OnItemClickListener {
    final DetailsActivity activity;
    final List items;

    BuyFiveItemClickListener(DetailsActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        // Rows whose price is the blank placeholder string are skipped, so empty levels never
        // overwrite the form.
        if (!((DetailModel.OBJECTBean.BuyFiverListBean) this.items.get(position)).getPrice().equals("     - -")) {
            if (activity.isPreBuying) {
                // With presellType 2 the price field is left alone and only the quantity is
                // copied. setSelection keeps the cursor at the end of each field.
                if (activity.presellType != 2) {
                    activity.price.setText(((DetailModel.OBJECTBean.BuyFiverListBean) this.items.get(position)).getPrice());
                    activity.price.setSelection(activity.price.getText().length());
                }
                activity.time.setText(((DetailModel.OBJECTBean.BuyFiverListBean) this.items.get(position)).getNum());
                activity.time.setSelection(activity.time.getText().length());
            }
        }
    }
}
