/*
 * Debounced back-button handler that the HouseMore view binder installs. Each accepted click is
 * passed to HouseMore.onClick, which finishes the screen.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HouseMoreClickListener extends DebouncingOnClickListener {
    final HouseMore$$ViewBinder binder;
    final HouseMore more;

    HouseMoreClickListener(HouseMore$$ViewBinder binder, HouseMore more) {
        this.binder = binder;
        this.more = more;
    }

    @Override
    public void doClick(View view) {
        this.more.onClick(view);
    }
}
