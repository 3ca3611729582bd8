/*
 * Debounced click listener for the set red packet screen. It passes each accepted click, with its
 * view, to onViewClicked; rapid repeat clicks are dropped by the base class.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetRedClickListener4 extends DebouncingOnClickListener {
    final SetRedActivity$$ViewBinder binder;
    final SetRedActivity activity;

    SetRedClickListener4(SetRedActivity$$ViewBinder setRedActivity$$ViewBinder, SetRedActivity setRedActivity) {
        this.binder = setRedActivity$$ViewBinder;
        this.activity = setRedActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
