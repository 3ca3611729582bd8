/*
 * A third bound view of the check-in query screen, routed like the others. Debounced taps reach
 * QueryChechInActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryCheckInClickThird extends DebouncingOnClickListener {

    final QueryChechInActivity$$ViewBinder binder;
    final QueryChechInActivity activity;


    QueryCheckInClickThird(QueryChechInActivity$$ViewBinder binder, QueryChechInActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
