/*
 * ButterKnife click binding for OrdinaryChatActivity; the debouncing base class filters rapid
 * repeat clicks before doClick runs.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdinaryChatClickListenerM extends DebouncingOnClickListener {
    final OrdinaryChatActivity$$ViewBinder binder;
    final OrdinaryChatActivity activity;

    OrdinaryChatClickListenerM( OrdinaryChatActivity$$ViewBinder binder, OrdinaryChatActivity activity ) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick( View view ) {
        // The clicked view is passed through unchanged, so one activity handler can serve several
        // bound views.
        this.activity.onClick( view );
    }
}
