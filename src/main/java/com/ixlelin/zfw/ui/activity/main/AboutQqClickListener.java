/*
 * Butterknife click handler for the about screen: the debouncing base class drops rapid repeat
 * taps, and doClick passes the tapped view to AboutActivity.onClick.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutQqClickListener extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutQqClickListener(AboutActivity$$ViewBinder target$ViewBinder,AboutActivity aboutActivity) {
        binder = target$ViewBinder;
        activity = aboutActivity;
    }

    public void doClick(View view) {
        activity.onClick(view);
    }
}
