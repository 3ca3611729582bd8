// Stand-in for the Hyphenate (Easemob) SDK's DateUtils: the chat row time label, and whether two messages are close enough to share one.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long CLOSE_ENOUGH_MS = 30000L;

    /** "AM hh:mm" today, "昨天 AM hh:mm" yesterday, "M月d日 AM hh:mm" this year, else with the year. */
    public static String getTimestampString(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "aa hh:mm";
            } else if (days == 1) {
                pattern = "昨天 aa hh:mm";
            } else {
                pattern = "M月d日 aa hh:mm";
            }
        } else {
            pattern = "yyyy年M月d日 aa hh:mm";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < CLOSE_ENOUGH_MS;
    }
}
