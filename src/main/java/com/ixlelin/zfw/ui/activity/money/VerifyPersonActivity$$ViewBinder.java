/*
 * Connects the views of VerifyPersonActivity's layout to its fields and gives the back area and
 * the commit button their click listeners. unbind clears the same four fields, so the activity
 * stops holding its views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class VerifyPersonActivity$$ViewBinder<T extends VerifyPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and method; findRequiredView uses it in the error raised
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new VerifyPersonClickListener(this, target));
    // The two text fields get no listener here; their text watchers are added in
    // VerifyPersonActivity.initData.
    target.edName = finder.castView(finder.findRequiredView(source, R.id.ed_name, "field 'edName'"), R.id.ed_name, "field 'edName'");
    target.edNumber = finder.castView(finder.findRequiredView(source, R.id.ed_number, "field 'edNumber'"), R.id.ed_number, "field 'edNumber'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new VerifyPersonSubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.edName = null;
    target.edNumber = null;
    target.commitBtn = null;
  }
}
