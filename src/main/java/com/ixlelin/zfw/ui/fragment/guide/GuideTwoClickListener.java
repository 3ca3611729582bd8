/*
 * Click listener on the guide_open image that forwards each accepted click to
 * GuideTwoFragment.onClick. Its ButterKnife debouncing base class drops clicks that arrive in
 * quick succession.
 */
package com.ixlelin.zfw.ui.fragment.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideTwoClickListener extends DebouncingOnClickListener {
    final GuideTwoFragment$$ViewBinder binder;
    final GuideTwoFragment fragment;

    GuideTwoClickListener(GuideTwoFragment$$ViewBinder binder, GuideTwoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
