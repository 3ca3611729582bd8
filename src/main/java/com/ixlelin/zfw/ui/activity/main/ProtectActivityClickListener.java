/*
 * Passes each click that gets through ButterKnife's debounce filter to ProtectActivity.onClick.
 * That method takes no arguments, so which view was clicked is not passed on.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtectActivityClickListener extends DebouncingOnClickListener {
    final ProtectActivity target;
    final ProtectActivity$$ViewBinder binder;

    ProtectActivityClickListener(ProtectActivity$$ViewBinder binder, ProtectActivity protectActivity) {
        this.binder = binder;
        this.target = protectActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
