/*
 * Wires ChangeLoginActivity's views by id when bind is called and casts each one to its field's
 * type. It also attaches the three click listeners. unbind later clears only the view fields.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

/**
 * Binds the fields of ChangeLoginActivity; back, send-code and submit go to its onClick through
 * ChangeLoginClickListener, ChangeLoginClickListenerTwo and ChangeLoginClickListenerThree.
 */
public class ChangeLoginActivity$$ViewBinder<T extends ChangeLoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each cast or setOnClickListener applies to the
        // view found just before it.
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted
        // description names the field or method in that failure.
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.change_phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.change_phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.change_code_edit, "field 'codeEdit'");
        target.codeEdit = finder.castView(view, R.id.change_code_edit, "field 'codeEdit'");
        // codeButton is both a field and a click source, so its view gets the listener right after
        // the cast.
        view = finder.findRequiredView(source, R.id.change_code_button, "field 'codeButton' and method 'onClick'");
        target.codeButton = finder.castView(view, R.id.change_code_button, "field 'codeButton'");
        view.setOnClickListener(new ChangeLoginClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.change_password_edit, "field 'passwordEdit'");
        target.passwordEdit = finder.castView(view, R.id.change_password_edit, "field 'passwordEdit'");
        view = finder.findRequiredView(source, R.id.change_password_again_edit, "field 'passwordAgainEdit'");
        target.passwordAgainEdit = finder.castView(view, R.id.change_password_again_edit, "field 'passwordAgainEdit'");
        // Back and submit have no fields; their listeners are held only by the views themselves.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new ChangeLoginClickListener(this, target));
        view = finder.findRequiredView(source, R.id.change_submit_button, "method 'onClick'");
        view.setOnClickListener(new ChangeLoginClickListenerThree(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay attached to their views.
        target.titleText = null;
        target.phoneText = null;
        target.codeEdit = null;
        target.codeButton = null;
        target.passwordEdit = null;
        target.passwordAgainEdit = null;
    }
}
