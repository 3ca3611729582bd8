/*
 * Touch listener for a list nested in the details scroll view that lets the list scroll by itself
 * while a finger is down.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

class TradeListTouchListener implements View.OnTouchListener {
    final DetailsActivity activity;

    TradeListTouchListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // let the scroll view intercept again once the touch ends
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // On up or cancel the scroll view may intercept again, and its pull is turned back on.
            activity.detailsScrollview.requestDisallowInterceptTouchEvent(false);
            activity.detailsScrollview.setPull(true);
        } else {
            activity.detailsScrollview.setPull(false);
            activity.detailsScrollview.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event to the list's own handling.
        return false;
    }
}
