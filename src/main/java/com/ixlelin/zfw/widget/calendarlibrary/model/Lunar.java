package com.ixlelin.zfw.widget.calendarlibrary.model;

//阴历日期
public class Lunar {
    /**
     * Plain mutable holder whose fields stay zero until they are set.
     */
    public int lunarYear;//阴历年
    public int lunarMonth;//阴历月
    public int lunarDay;//阴历日
    public boolean isLeap = false;//是否是闰月
}
