/*
 * Passes each debounced click on its bound view to SettingActivity.onClick with the clicked view,
 * like every other SettingActivity listener here.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingVersionClickListener extends DebouncingOnClickListener {
    final SettingActivity target;
    final SettingActivity$$ViewBinder binder;

    SettingVersionClickListener(SettingActivity$$ViewBinder binder, SettingActivity settingActivity) {
        this.binder = binder;
        this.target = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
