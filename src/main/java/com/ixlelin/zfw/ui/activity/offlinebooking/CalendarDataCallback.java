/*
 * Turns the calendar response into state on SelectCalendarActivity, then configures the vertical
 * calendar from that state. handleCalendarData sets the activity's year and month from the publish
 * date and appends booked dates built from each month's day list. onFinish builds the calendar
 * config from whatever year, month and bookedDates hold at that point. When year or month is
 * empty, it falls back to showing 6 months.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CalendarModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.widget.calendarlibrary.model.MNCalendarVerticalConfig;

import java.util.Arrays;
import java.util.List;

/**
 * @description 日历数据回调
 */
class CalendarDataCallback extends HttpCallback {
    /**
     * Activity whose year, month and bookedDates fields are written here and read back in
     * onFinish.
     */
    final SelectCalendarActivity calendarActivity;

    CalendarDataCallback(SelectCalendarActivity activity) {
        calendarActivity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        CalendarModel calendarModel = (CalendarModel) o;
        handleCalendarData(calendarModel);
    }

    @Override
    public void onFailure(int status, String errMsg) {
    }

    public void handleCalendarData(CalendarModel activity) {
        if ("0".equals(activity.getSTATUS())) {
            // Only a publish date that splits on "-" into exactly three parts sets year and month.
            // Otherwise both keep their earlier values.
            String[] comData = activity.getOBJECT().getPublishDate().split("-");
            if (comData.length == 3) {
                calendarActivity.year = comData[0];
                calendarActivity.month = comData[1];
            }
            List<CalendarModel.LISTBean> calendar = activity.getLIST();
            if (calendar.size() > 0) {
                for (int i = 0; i < calendar.size(); i++) {
                    // An entry with an empty day string adds no dates.
                    if (!"".equals(calendar.get(i).getDay())) {
                        List<String> day = Arrays.asList(calendar.get(i).getDay().split(","));
                        for (int j = 0; j < day.size(); j++) {
                            // yearMonth "Y.M" with days "3,15" adds "Y-M-3" and "Y-M-15". The dots
                            // become dashes to match the date format.
                            calendarActivity.bookedDates.add(calendar.get(i).getYearMonth().replace(".", "-") + "-" + day.get(j));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // Default month count, used when year or month is empty.
        int offset = 6;
        // Year and month are parsed as ints only when both are non-empty.
        if (!StringUtils.isEmpty(calendarActivity.year) && !StringUtils.isEmpty(calendarActivity.month)) {
            offset = calendarActivity.getMonthOffset(Integer.parseInt(calendarActivity.year), Integer.parseInt(calendarActivity.month));
        }
        MNCalendarVerticalConfig configuration = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showWeek(true)
                .setMnCalendar_showLunar(false)
                .setDateList(calendarActivity.bookedDates)
                .setYear(calendarActivity.year)
                .setMonth(calendarActivity.month)
                .setMnCalendar_countMonth(offset)
                .build();
        // Handing over the finished config is the step that fills the calendar view.
        calendarActivity.mnCalendarVertical.setConfig(configuration);

    }
}
