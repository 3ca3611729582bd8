/*
 * Connects a BankCardActivity to its layout: each view is looked up by id and cast into the
 * matching field of the activity, and two of the views get click handlers that call the activity's
 * onClick. unbind clears those three fields again, so the activity no longer holds the views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is absent, so the layout
        // must contain every id bound here.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.bankCardList = finder.castView(finder.findRequiredView(source, R.id.bank_card_list, "field 'bankCardList'"), R.id.bank_card_list, "field 'bankCardList'");
        target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        // The add row is only listened to and not assigned to a field, which is why unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.container_bill_add, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override public void unbind(T target) {
        target.llBackimg = null;
        target.bankCardList = null;
        target.commonstatusview = null;
    }
}
