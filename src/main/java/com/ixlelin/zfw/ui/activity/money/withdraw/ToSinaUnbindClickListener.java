/*
 * Debounced click listener that passes every click to ToSinaFragment.onClick, which picks the
 * action by view id; it keeps the view binder that built it.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSinaUnbindClickListener extends DebouncingOnClickListener {
    final ToSinaFragment$$ViewBinder binder;
    final ToSinaFragment fragment;

    ToSinaUnbindClickListener(ToSinaFragment$$ViewBinder binder, ToSinaFragment toSinaFragment) {
        this.binder = binder;
        fragment = toSinaFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
