/*
 * Connects a BillRecordActivity to its layout: five views are cast into its fields. Three of them,
 * the back row, the shaixuan row and the redRecordTotal row, get debounced click listeners that
 * all call the activity's onClick. The list and status views are stored only, since the activity
 * drives them itself. unbind nulls all five fields.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BillRecordActivity$$ViewBinder<T extends BillRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        // The content_view in the layout must be a GruySmoothListView, because castView throws on
        // a view of another type instead of returning null.
        target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        // Clicking shaixuan makes the activity show its filter popup anchored to this same view.
        view = finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan' and method 'onClick'");
        target.shaixuan = finder.castView(view, R.id.shaixuan, "field 'shaixuan'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Clicking this row makes the activity open RedTotalRecordActivity.
        view = finder.findRequiredView(source, R.id.red_record_total, "field 'redRecordTotal' and method 'onClick'");
        target.redRecordTotal = finder.castView(view, R.id.red_record_total, "field 'redRecordTotal'");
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
        target.contentView = null;
        target.commonstatusview = null;
        target.shaixuan = null;
        target.redRecordTotal = null;
    }
}
