/*
 * Holds the calendar's shared log tag and two date formats, one for full day strings and one for
 * year-month strings.
 */
package com.ixlelin.zfw.widget.calendarlibrary.constant;

import java.text.SimpleDateFormat;

public class MNConst {

    public static final String TAG = "MNCalendar";
    public static final SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static final SimpleDateFormat sdf_yyyy_MM = new SimpleDateFormat(
            "yyyy-MM");
}
