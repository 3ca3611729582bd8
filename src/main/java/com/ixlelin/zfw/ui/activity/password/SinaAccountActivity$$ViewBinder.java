/*
 * Looks up the four required row views of SinaAccountActivity and stores each in its matching
 * field. Each row gets its own debounced click listener, and every listener ends in the activity's
 * onClick. unbind clears all four fields so the activity stops holding those views.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class SinaAccountActivity$$ViewBinder<T extends SinaAccountActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout lacks the id, so each id
        // bound below must exist in activity_sina_account.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The binder passes itself and the activity to the listener; the activity is what actually
        // receives the click.
        view.setOnClickListener(new SinaAccountClickListener(this, target));

        view = finder.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onClick'");
        target.llChangePhone = finder.castView(view, R.id.ll_change_phone, "field 'llChangePhone'");
        view.setOnClickListener(new SinaAccountAltClickListener(this, target));

        view = finder.findRequiredView(source, R.id.ll_modify_pwd, "field 'llModifyPwd' and method 'onClick'");
        target.llModifyPwd = finder.castView(view, R.id.ll_modify_pwd, "field 'llModifyPwd'");
        view.setOnClickListener(new SinaAccountExtraClickListener(this, target));

        view = finder.findRequiredView(source, R.id.ll_found_pwd, "field 'llFoundPwd' and method 'onClick'");
        target.llFoundPwd = finder.castView(view, R.id.ll_found_pwd, "field 'llFoundPwd'");
        view.setOnClickListener(new SinaAccountClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the views; the listeners already set on those views are not
        // removed here.
        target.llBackimg = null;
        target.llChangePhone = null;
        target.llModifyPwd = null;
        target.llFoundPwd = null;
    }
}
