/*
 * Binds InformationFragment's list field and placeholder field to views in its layout, and
 * releases them again. bind looks up each id as a required view, casts it to the field's type and
 * assigns it. unbind sets both fields to null.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name only labels the error ButterKnife raises when the id is missing or
        // the view has another type.
        target.contentView = ((GruySmoothListView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field \'contentView\'"), R.id.content_view, "field \'contentView\'"));
        target.commonstatusview = ((CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field \'commonstatusview\'"), R.id.commonstatusview, "field \'commonstatusview\'"));
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.commonstatusview = null;
    }
}
