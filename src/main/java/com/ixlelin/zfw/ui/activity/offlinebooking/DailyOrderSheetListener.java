/*
 * Starts a daily order (orderType "0") when an action sheet item is tapped. A logged-in user goes
 * to the order form with the house code, price, cover image, name and minimum booking days;
 * otherwise the login screen opens with the quick booking class name as the return page.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.widget.dialog.ActionSheetDialog;

class DailyOrderSheetListener implements ActionSheetDialog.OnSheetItemClickListener {
    final QuickBookingActivity activity;


    /**
     * The tapped item index is ignored, so every item in the sheet leads to the same action.
     */
    public void onClick(int i) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLogin()) {
            intent.putExtra("investorsCode", activity.code);
            intent.putExtra("mCurrentPrice", activity.currentPrice);
            intent.putExtra("checkInImg", activity.checkInImg);
            intent.putExtra("investorsName", activity.name);
            intent.putExtra("orderType", "0");
            intent.putExtra("least_bookDay", activity.leastBookDays);
            intent.setClass(activity, WriteOrderActivity.class);
            activity.startActivity(intent);
        } else {
            intent.putExtra("fromPager", QuickBookingActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    DailyOrderSheetListener(QuickBookingActivity quickbookingactivity) {
        super();
        this.activity = quickbookingactivity;
    }
}
