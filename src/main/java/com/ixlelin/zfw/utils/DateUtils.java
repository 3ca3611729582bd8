package com.ixlelin.zfw.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    public static String dateFormat(Date date, String pattern) {
        // Builds a new SimpleDateFormat per call; that class is not thread-safe, so a shared
        // static instance would corrupt results.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * The month (1-12) of a "yyyy-MM-dd" date, or -1 when it can't be read.
     */
    public static int getMonth(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date));
            // Calendar months are 0-based.
            return c.get(Calendar.MONTH) + 1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The weekday of a "yyyy-MM-dd" date as 周一..周日, or "" when it can't be read.
     */
    public static String dayForWeek(String date) {
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 and an array that starts with
            // 周日.
            return names[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whole days from start to end, both "yyyy-MM-dd".
     */
    public static int daysBetween(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        // Throws ParseException on a bad date; the result is negative when end is before start.
        long diff = format.parse(end).getTime() - format.parse(start).getTime();
        // Rounds instead of truncating, so a 23- or 25-hour daylight-saving day still counts as
        // one.
        return (int) Math.round(diff / (1000.0 * 3600 * 24));
    }
}
