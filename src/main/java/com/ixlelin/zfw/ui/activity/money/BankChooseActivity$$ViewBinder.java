/*
 * Connects a BankChooseActivity to its layout by wiring the back row and sixteen bank rows to the
 * activity's single onClick, which tells the rows apart by view id. Thirteen of those views are
 * also cast into fields of the activity, and the last four rows are only listened to. Every
 * listener is a DebouncingOnClickListener, so rapid repeated taps are ignored until the main
 * thread has handled the first, and two results cannot be produced by one double tap. unbind nulls
 * the thirteen fields but leaves the listeners on the views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BankChooseActivity$$ViewBinder<T extends BankChooseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each assignment below replaces it before a
        // listener is set on it.
        View view;
        // Back row: for this view the activity's onClick pops the screen instead of setting a
        // result.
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
        // Bank row whose click makes the activity return Type "BOC" when isSinaFlag is "1", and
        // bankType "1" otherwise.
        view = finder.findRequiredView(source, R.id.bank_china_rel, "field 'bankChinaRel' and method 'onClick'");
        target.bankChinaRel = finder.castView(view, R.id.bank_china_rel, "field 'bankChinaRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Through the same onClick this row returns Type "ABC" or bankType "2".
        view = finder.findRequiredView(source, R.id.bank_abc_rel, "field 'bankAbcRel' and method 'onClick'");
        target.bankAbcRel = finder.castView(view, R.id.bank_abc_rel, "field 'bankAbcRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "ICBC" or bankType "3", depending on isSinaFlag.
        view = finder.findRequiredView(source, R.id.bank_icbc_rel, "field 'bankIcbcRel' and method 'onClick'");
        target.bankIcbcRel = finder.castView(view, R.id.bank_icbc_rel, "field 'bankIcbcRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CCB" or bankType "4".
        view = finder.findRequiredView(source, R.id.bank_ccb_rel, "field 'bankCcbRel' and method 'onClick'");
        target.bankCcbRel = finder.castView(view, R.id.bank_ccb_rel, "field 'bankCcbRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "COMM" or bankType "5".
        view = finder.findRequiredView(source, R.id.bank_bcm_rel, "field 'bankBcmRel' and method 'onClick'");
        target.bankBcmRel = finder.castView(view, R.id.bank_bcm_rel, "field 'bankBcmRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CMB" or bankType "6".
        view = finder.findRequiredView(source, R.id.bank_cmb_rel, "field 'bankCmbRel' and method 'onClick'");
        target.bankCmbRel = finder.castView(view, R.id.bank_cmb_rel, "field 'bankCmbRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CEB" or bankType "7".
        view = finder.findRequiredView(source, R.id.bank_ceb_rel, "field 'bankCebRel' and method 'onClick'");
        target.bankCebRel = finder.castView(view, R.id.bank_ceb_rel, "field 'bankCebRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "PSBC" or bankType "9". No row in this screen returns bankType
        // "8".
        view = finder.findRequiredView(source, R.id.bank_youzheng_rel, "field 'bankYouzhengRel' and method 'onClick'");
        target.bankYouzhengRel = finder.castView(view, R.id.bank_youzheng_rel, "field 'bankYouzhengRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The pingan id has no _rel suffix. Its row returns Type "SZPAB" or bankType "10".
        view = finder.findRequiredView(source, R.id.pingan, "field 'pingan' and method 'onClick'");
        target.pingan = finder.castView(view, R.id.pingan, "field 'pingan'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CIB" or bankType "11".
        view = finder.findRequiredView(source, R.id.bank_xinye_rel, "field 'bankXinyeRel' and method 'onClick'");
        target.bankXinyeRel = finder.castView(view, R.id.bank_xinye_rel, "field 'bankXinyeRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CITIC" or bankType "12".
        view = finder.findRequiredView(source, R.id.bank_zhongxin_rel, "field 'bankZhongxinRel' and method 'onClick'");
        target.bankZhongxinRel = finder.castView(view, R.id.bank_zhongxin_rel, "field 'bankZhongxinRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This is the last row stored in a field. It returns Type "GDB" or bankType "13".
        view = finder.findRequiredView(source, R.id.bank_guangfa_rel, "field 'bankGuangfaRel' and method 'onClick'");
        target.bankGuangfaRel = finder.castView(view, R.id.bank_guangfa_rel, "field 'bankGuangfaRel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The rows from here on are only listened to, and none of them has a field. This one
        // returns Type "BOS" or bankType "16".
        view = finder.findRequiredView(source, R.id.bank_bos_rel, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "CMBC" or bankType "17".
        view = finder.findRequiredView(source, R.id.bank_cmbc_rel, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "SPDB" or bankType "15".
        view = finder.findRequiredView(source, R.id.bank_spdb_rel, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // This row returns Type "HXB" or bankType "14".
        view = finder.findRequiredView(source, R.id.bank_hxb_rel, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the thirteen stored fields are cleared; the four listen-only rows have nothing to null.
     */
    @Override public void unbind(T target) {
        target.llBackimg = null;
        target.bankChinaRel = null;
        target.bankAbcRel = null;
        target.bankIcbcRel = null;
        target.bankCcbRel = null;
        target.bankBcmRel = null;
        target.bankCmbRel = null;
        target.bankCebRel = null;
        target.bankYouzhengRel = null;
        target.pingan = null;
        target.bankXinyeRel = null;
        target.bankZhongxinRel = null;
        target.bankGuangfaRel = null;
    }
}
