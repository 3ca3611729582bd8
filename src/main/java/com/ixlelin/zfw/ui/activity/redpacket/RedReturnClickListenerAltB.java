/*
 * Third debounced RedReturnActivity listener, identical in behaviour; the clicked view goes
 * unchanged to onViewClicked after repeat taps are filtered.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedReturnClickListenerAltB extends DebouncingOnClickListener{
    final RedReturnActivity$$ViewBinder viewBinder;
    final RedReturnActivity activity;

    RedReturnClickListenerAltB(RedReturnActivity$$ViewBinder viewBinder, RedReturnActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
