/*
 * Binds the back row, the old-password grid input and the next button to UpdatePwdActivity. The
 * back row and the button get debounced listeners that route to onClick, while the password view
 * only gets a field. unbind nulls all three fields.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new UpdatePwdClickListener(this, target));

        // The grid view is bound without a click listener; its input is watched by the listener
        // that initData attaches.
        target.edPasswordOld = finder.castView(finder.<View>findRequiredView(
                source, R.id.ed_password_old, "field 'edPasswordOld'"), R.id.ed_password_old,
                "field 'edPasswordOld'");

        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new UpdatePwdViewClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.edPasswordOld = null;
        target.btnNext = null;
    }
}
