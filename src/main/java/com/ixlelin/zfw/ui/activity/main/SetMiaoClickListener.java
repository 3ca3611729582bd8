/*
 * Passes each click that gets through ButterKnife's debounce filter to
 * SetMiaoActivity.onViewClicked. That method takes no view argument.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetMiaoClickListener extends DebouncingOnClickListener {
    final SetMiaoActivity target;
    final SetMiaoActivity$$ViewBinder binder;

    SetMiaoClickListener(SetMiaoActivity$$ViewBinder binder, SetMiaoActivity setMiaoActivity) {
        this.binder = binder;
        this.target = setMiaoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
