/*
 * Callbacks for a calendar cell: a click delivers the date and its lunar date, and a long click
 * delivers only the date.
 */
package com.ixlelin.zfw.widget.calendarlibrary.listeners;

import com.ixlelin.zfw.widget.calendarlibrary.model.Lunar;

import java.util.Date;

public interface OnCalendarItemClickListener {
    void onClick(Date date,Lunar mLunar);

    void onLongClick(Date date);
}
