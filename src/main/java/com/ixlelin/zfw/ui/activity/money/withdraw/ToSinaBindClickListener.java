/*
 * Debounced click listener that forwards each click to ToSinaFragment.onClick, which switches on
 * the view id; it holds the view binder that created it.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSinaBindClickListener extends DebouncingOnClickListener {
    final ToSinaFragment$$ViewBinder binder;
    final ToSinaFragment fragment;

    ToSinaBindClickListener(ToSinaFragment$$ViewBinder binder, ToSinaFragment toSinaFragment) {
        this.binder = binder;
        fragment = toSinaFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
