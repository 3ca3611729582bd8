/*
 * A second bound view of the check-in query screen. Debounced clicks go to the activity's onClick,
 * which chooses by view.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryCheckInClickSecond extends DebouncingOnClickListener {

    final QueryChechInActivity$$ViewBinder binder;
    final QueryChechInActivity activity;


    QueryCheckInClickSecond(QueryChechInActivity$$ViewBinder binder, QueryChechInActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
