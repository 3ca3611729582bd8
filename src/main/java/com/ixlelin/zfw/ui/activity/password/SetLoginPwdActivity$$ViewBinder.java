/*
 * Binds the back area, both password inputs and the submit button of the set-login-password layout
 * into the activity. Only the back area gets a debounced click listener, which calls the
 * activity's no-argument onClick. unbind nulls the four fields.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class SetLoginPwdActivity$$ViewBinder<T extends SetLoginPwdActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick() without the view, because the activity's handler serves a single id.
        target.onClick();
      }
    });
    target.edPassword = finder.castView(finder.findRequiredView(source, R.id.ed_password, "field 'edPassword'"), R.id.ed_password, "field 'edPassword'");
    target.edPasswordAgain = finder.castView(finder.findRequiredView(source, R.id.ed_password_again, "field 'edPasswordAgain'"), R.id.ed_password_again, "field 'edPasswordAgain'");
    // The inputs and the button get no listener here; the activity passes them to its presenter
    // through InputView.
    target.loginBtn = finder.castView(finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'"), R.id.login_btn, "field 'loginBtn'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.edPassword = null;
    target.edPasswordAgain = null;
    target.loginBtn = null;
  }
}
