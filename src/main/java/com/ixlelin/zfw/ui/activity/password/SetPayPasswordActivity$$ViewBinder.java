/*
 * Looks up each of the four views by id through ButterKnife's Finder, casts it to the activity
 * field's type and stores it on the target. The back row and confirm button also get a click
 * listener object built from this binder and the target. unbind clears the same four fields.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the back row and the confirm button with click listeners; the two password grids are
 * bound as fields, their input arrives through the listeners set in initData.
 */
public class SetPayPasswordActivity$$ViewBinder<T extends SetPayPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text names the field and method the id serves, for the error findRequiredView
        // reports when the layout lacks the id; the one lookup is reused for both the cast and the
        // listener.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new SetPayPasswordClickListener(this, target));
        // The grids are found and cast in one expression because no listener is attached to them
        // here.
        target.edPasswordFirst = finder.castView(finder.<View>findRequiredView(
                source, R.id.ed_password_first, "field 'edPasswordFirst'"), R.id.ed_password_first,
                "field 'edPasswordFirst'");
        target.edPasswordSecond = finder.castView(finder.<View>findRequiredView(
                source, R.id.ed_password_second, "field 'edPasswordSecond'"), R.id.ed_password_second,
                "field 'edPasswordSecond'");
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new SetPayPasswordAltClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Every field written in bind is nulled, so the activity holds no view from the old layout
        // after unbinding.
        target.llBackimg = null;
        target.edPasswordFirst = null;
        target.edPasswordSecond = null;
        target.btnSure = null;
    }
}
