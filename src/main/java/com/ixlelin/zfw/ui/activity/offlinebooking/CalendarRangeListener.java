/*
 * Copies the range chosen on the calendar into SelectCalendarActivity's startDate and endDate
 * strings, and shows each on its label with its weekday.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.widget.calendarlibrary.listeners.OnCalendarRangeChooseListener;

import java.util.Date;

/**
 * @description 日历区间选择监听事件
 */
class CalendarRangeListener implements OnCalendarRangeChooseListener {
    final SelectCalendarActivity calendarActivity;

    CalendarRangeListener(SelectCalendarActivity activity) {
        calendarActivity = activity;
    }

    @Override
    public void onRangeDate(Date startDate, Date endDate) {
        if (startDate != null) {
            // A new start clears endDate, so an end from an earlier range does not survive when no
            // end is chosen yet.
            calendarActivity.endDate = "";
            calendarActivity.startDate = calendarActivity.sdf.format(startDate);
            // The label shows the date on one line and its weekday on the next, with "周" replaced
            // by "星期".
            calendarActivity.inTxt.setText(calendarActivity.startDate + "\n" + DateUtils.dayForWeek(calendarActivity.startDate).replace("周", "星期"));
        } else {
            // With no start date, the label falls back to the check-in placeholder, and startDate
            // and endDate are left unchanged.
            calendarActivity.inTxt.setText("入住");
        }
        if (endDate != null) {
            calendarActivity.endDate = calendarActivity.sdf.format(endDate);
            calendarActivity.outTxt.setText(calendarActivity.endDate + "\n" + DateUtils.dayForWeek(calendarActivity.endDate).replace("周", "星期"));
        } else {
            // With no end date, the check-out placeholder is shown.
            calendarActivity.outTxt.setText("退房");
        }
    }
}
