package com.ixlelin.zfw.widget.calendarlibrary.listeners;

import java.util.Date;

/**
 * Both ends of a chosen range arrive together in one call.
 */
public interface OnCalendarRangeChooseListener {
    /**
     * 返回日期
     * @param startDate
     * @param endDate
     */
    void onRangeDate(Date startDate, Date endDate);
}
