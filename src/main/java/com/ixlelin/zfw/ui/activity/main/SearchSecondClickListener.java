/*
 * Passes each click that gets through ButterKnife's debounce filter to SerachActivity.onClick with
 * the clicked view, the same target as SearchFirstClickListener.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchSecondClickListener extends DebouncingOnClickListener {
    final SerachActivity target;
    final SerachActivity$$ViewBinder binder;

    SearchSecondClickListener(SerachActivity$$ViewBinder binder, SerachActivity serachActivity) {
        this.binder = binder;
        this.target = serachActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
