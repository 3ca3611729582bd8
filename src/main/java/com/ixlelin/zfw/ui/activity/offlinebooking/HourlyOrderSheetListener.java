/*
 * Follows the same flow as the daily sheet listener but with orderType "1". A logged-in user opens
 * the order form with the house code, price, cover image and name; otherwise the login screen
 * opens with this page's class name.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class HourlyOrderSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final QuickBookingActivity activity;


    /**
     * The tapped item index is ignored.
     */
    public void onClick(int i) {
        Intent intent = new Intent();
        // Unlike the daily order, no minimum booking days extra is sent.
        if (MyApplication.getInstance().isLogin()) {
            intent.putExtra("investorsCode", activity.code);
            intent.putExtra("mCurrentPrice", activity.currentPrice);
            intent.putExtra("checkInImg", activity.checkInImg);
            intent.putExtra("investorsName", activity.name);
            intent.putExtra("orderType", "1");
            intent.setClass(activity, WriteOrderActivity.class);
            activity.startActivity(intent);
        } else {
            intent.putExtra("fromPager", QuickBookingActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    HourlyOrderSheetListener(QuickBookingActivity quickbookingactivity) {
        super();
        this.activity = quickbookingactivity;
    }
}
