/*
 * Click listener from the ButterKnife view binder for the calendar selection screen; it forwards
 * each click that passes the debounce to onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCalendarClickListener1 extends DebouncingOnClickListener {
    final SelectCalendarActivity$$ViewBinder binder;
    final SelectCalendarActivity target;

    /**
     * Passes the clicked view on unchanged.
     */
    public void doClick(View view) {
        target.onViewClicked(view);
    }

    SelectCalendarClickListener1(SelectCalendarActivity$$ViewBinder selectcalendaractivity_$viewbinder, SelectCalendarActivity selectcalendaractivity) {
        super();
        binder = selectcalendaractivity_$viewbinder;
        target = selectcalendaractivity;
    }
}
