/*
 * Expands the house description by hiding the short intro block and showing the second block,
 * filled with the full description from the response this listener was built with.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.ui.model.FastBookingDataModel;

class DescriptionExpandListener implements View.OnClickListener {

    final FastBookingDataModel.OBJECTBean houseResultBean;
    /**
     * Holds the creating callback only to reach its activity's views.
     */
    final BookingInfoCallback callback;

    public void onClick(View view) {
        callback.activity.linear_house_intro.setVisibility(View.GONE);
        callback.activity.linear_house_intro2.setVisibility(View.VISIBLE);
        callback.activity.house_description2.setText(houseResultBean.getHouseDescription());
    }

    DescriptionExpandListener(BookingInfoCallback bookingInfoCallback, FastBookingDataModel.OBJECTBean objectbean) {
        super();
        callback = bookingInfoCallback;
        houseResultBean = objectbean;
    }
}
