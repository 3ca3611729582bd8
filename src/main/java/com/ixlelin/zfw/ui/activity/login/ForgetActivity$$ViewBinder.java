/*
 * Attaches the title text and back view from the inflated layout to ForgetActivity's fields and
 * gives the back view a click listener built from this binder and the target; unbind sets both
 * fields back to null.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // This view takes both a field and a click handler, which is why the description above names
    // the onClick method too.
    view.setOnClickListener(new ForgetButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.llBackimg = null;
  }
}
