/*
 * Handles the booking check response from WriteOrderActivity and either moves on to
 * ConfimOrderActivity or shows a toast. A STATUS of "0" leads to comparing the returned seconds,
 * parsed as an int, with activity.order_days. When enough are held, every order field is read from
 * the activity into the caller's intent, and that intent is started. A short balance shows a fixed
 * toast, and any other status shows the server's MSG.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * @description 检查接口结果回调
 */

class BookingCheckCallback extends HttpCallback {
    /**
     * Source of every order value copied into the extras, and the context used for toasts and for
     * starting the next screen.
     */
    final WriteOrderActivity activity;
    /**
     * Intent supplied by the caller; this callback fills its extras and sets its target class
     * before starting it.
     */
    final Intent intent;

    BookingCheckCallback(WriteOrderActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onSuccess(Object o) {
        // The response object must be a SetSinaModel, or the cast throws.
        handleBookingCheck((SetSinaModel) o);
    }

    /**
     * A transport failure shows the user nothing.
     */
    @Override
    public void onFailure(int status, String errMsg) {
    }

    public void handleBookingCheck(SetSinaModel setSinaModel) {
        if ("0".equals(setSinaModel.getSTATUS())) {
            // A null or empty seconds value with STATUS "0" produces neither navigation nor a
            // toast.
            if (setSinaModel.getOBJECT().getSeconds() != null && !"".equals(setSinaModel.getOBJECT().getSeconds())) {
                // Seconds "5" with order_days 3 passes because 5 >= 3. Seconds "2" goes to the
                // shortfall toast.
                if (Integer.parseInt(setSinaModel.getOBJECT().getSeconds()) >= activity.order_days) {
                    intent.putExtra("investorsCode", activity.investorsCode);
                    intent.putExtra("positionPrice", activity.positionPrice);
                    // The night count is sent as a String by concatenating it onto an empty
                    // string.
                    intent.putExtra("bookingTimesSecondsLong", "" + activity.order_days);
                    intent.putExtra("checkInStartDate", activity.checkInStartDate);
                    intent.putExtra("checkInEndDate", activity.checkInEndDate);
                    intent.putExtra("userName", activity.userName);
                    intent.putExtra("userTel", activity.userTel);
                    intent.putExtra("hotelGuestsNames", activity.hotelGuestsNames);
                    // The booking date is the current time, formatted with the activity's sdf.
                    intent.putExtra("bookingCalendarDate", activity.sdf.format(System.currentTimeMillis()));
                    intent.putExtra("house_details", activity.investorsName);
                    intent.putExtra("chcekIn_details",
                            activity.checkInStartDate + "-" + activity.checkInEndDate + "    共" + activity.order_days + "晚     " + activity.countGuests(activity.hotelGuestsNames) + "位房客");
                    intent.putExtra("orderType", activity.orderType);
                    intent.putExtra("extraChange", activity.extraChange);
                    intent.putExtra("pay_from_which", 3);
                    // setClass replaces any component the caller's intent already carried.
                    intent.setClass(activity, ConfimOrderActivity.class);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showShort(activity.context, "你持有的天数不足");
                }
            }
        } else {
            // Any status other than "0" shows the server's message text.
            ToastUtils.showShort(activity.context, setSinaModel.getMSG());
        }
    }

    @Override
    public void onFinish() {
    }
}
