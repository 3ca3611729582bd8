/*
 * Forwards debounced clicks on a BookingOrderActivity view to the activity's onClick, where the
 * view passed in selects the action.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookingCloseClickListener extends DebouncingOnClickListener {
    final BookingOrderActivity$$ViewBinder binder;
    final BookingOrderActivity activity;

    BookingCloseClickListener(BookingOrderActivity$$ViewBinder binder, BookingOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All handling happens in the activity's onClick.
        activity.onClick(view);
    }
}
