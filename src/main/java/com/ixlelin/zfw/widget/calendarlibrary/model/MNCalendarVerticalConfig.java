package com.ixlelin.zfw.widget.calendarlibrary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the vertical calendar: whether the week header is shown, the dates marked as
 * booked (yyyy-MM-dd), the first month (year and month, empty for the current month) and how
 * many months are listed. showLunar is kept for callers; no lunar text is drawn.
 */
public class MNCalendarVerticalConfig {

    private boolean mnCalendar_showWeek = true;
    private boolean mnCalendar_showLunar;
    private List<String> dateList = new ArrayList<>();
    /**
     * Year and month are text, with the month 1-based. Empty or non-numeric values mean the
     * current month.
     */
    private String year;
    private String month;
    /**
     * A value below 1 still draws one month.
     */
    private int mnCalendar_countMonth = 3;

    public boolean isMnCalendar_showWeek() {
        return mnCalendar_showWeek;
    }

    public boolean isMnCalendar_showLunar() {
        return mnCalendar_showLunar;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public int getMnCalendar_countMonth() {
        return mnCalendar_countMonth;
    }

    /**
     * build returns the very object the builder fills, so builder calls made after build still
     * change it.
     */
    public static class Builder {
        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            config.mnCalendar_showWeek = showWeek;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        public Builder setDateList(List<String> dateList) {
            // null becomes an empty list. A given list is kept as is, not copied, so later changes
            // to it show on the next redraw.
            config.dateList = dateList == null ? new ArrayList<String>() : dateList;
            return this;
        }

        public Builder setYear(String year) {
            config.year = year;
            return this;
        }

        public Builder setMonth(String month) {
            config.month = month;
            return this;
        }

        public Builder setMnCalendar_countMonth(int countMonth) {
            config.mnCalendar_countMonth = countMonth;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            return config;
        }
    }
}
