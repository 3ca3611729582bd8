/*
 * Forwards debounced clicks on a bound view to QueryChechInActivity.onClick. Taps that repeat
 * before clicks are re-enabled are ignored.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryCheckInClick extends DebouncingOnClickListener {

    final QueryChechInActivity$$ViewBinder binder;
    final QueryChechInActivity activity;


    QueryCheckInClick(QueryChechInActivity$$ViewBinder binder, QueryChechInActivity activity){
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
