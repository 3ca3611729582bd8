/*
 * Click listener created by the ButterKnife view binder for the quick booking screen; it forwards
 * each accepted click to the activity's onClick.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickBookingClickListener3 extends DebouncingOnClickListener {
    final QuickBookingActivity$$ViewBinder binder;
    final QuickBookingActivity target;

    /**
     * DebouncingOnClickListener calls this only after filtering repeat clicks.
     */
    public void doClick(View view) {
        target.onClick(view);
    }

    QuickBookingClickListener3(QuickBookingActivity$$ViewBinder quickbookingactivity_$viewbinder, QuickBookingActivity quickbookingactivity) {
        super();
        binder = quickbookingactivity_$viewbinder;
        target = quickbookingactivity;
    }
}
