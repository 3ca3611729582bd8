/*
 * Collapses the house description: it shows the short intro block, hides the full-text block and
 * resets the short text view to the description from the response this listener was built with.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.ui.model.FastBookingDataModel;

class DescriptionCollapseListener implements View.OnClickListener {

    final FastBookingDataModel.OBJECTBean houseResultBean;
    /**
     * The callback is used only to reach its activity's views.
     */
    final BookingInfoCallback callback;

    public void onClick(View view) {
        callback.activity.linear_house_intro.setVisibility(View.VISIBLE);
        callback.activity.linear_house_intro2.setVisibility(View.GONE);
        callback.activity.houseDescription.setText(houseResultBean.getHouseDescription());
    }

    DescriptionCollapseListener(BookingInfoCallback bookingInfoCallback, FastBookingDataModel.OBJECTBean objectbean) {
        super();
        callback = bookingInfoCallback;
        houseResultBean = objectbean;
    }
}
