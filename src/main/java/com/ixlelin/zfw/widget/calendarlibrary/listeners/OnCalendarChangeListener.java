/*
 * Callback pair a calendar invokes when it switches to the previous or the next month.
 */
package com.ixlelin.zfw.widget.calendarlibrary.listeners;

public interface OnCalendarChangeListener {
    void lastMonth();

    void nextMonth();
}
