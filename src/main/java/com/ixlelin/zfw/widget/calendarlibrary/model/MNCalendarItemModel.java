/*
 * Holds one calendar cell's data, a Gregorian date paired with its Lunar date. The two-argument
 * constructor or the setters fill both fields, and both stay null after the empty constructor.
 */
package com.ixlelin.zfw.widget.calendarlibrary.model;

import java.util.Date;

public class MNCalendarItemModel {
    private Date mDate;//公历日期
    private Lunar mLunar;//农历日期

    public MNCalendarItemModel() {
    }

    public MNCalendarItemModel(Date mDate, Lunar luar) {
        this.mDate = mDate;
        this.mLunar = luar;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public Lunar getLunar() {
        return mLunar;
    }

    public void setLunar(Lunar luar) {
        this.mLunar = luar;
    }
}
