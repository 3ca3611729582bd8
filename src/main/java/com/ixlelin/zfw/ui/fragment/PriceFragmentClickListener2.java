/*
 * Debounced click listener for a PriceFragment view. Rapid repeat clicks are filtered by
 * DebouncingOnClickListener, and the click that passes is forwarded to PriceFragment.onClick with
 * its view.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceFragmentClickListener2 extends DebouncingOnClickListener {
    final PriceFragment$$ViewBinder binder;
    final PriceFragment priceFragment;

    PriceFragmentClickListener2(PriceFragment$$ViewBinder binder, PriceFragment priceFragment) {
        this.binder = binder;
        this.priceFragment = priceFragment;
    }

    @Override
    public void doClick(View view) {
        priceFragment.onClick(view);
    }
}
