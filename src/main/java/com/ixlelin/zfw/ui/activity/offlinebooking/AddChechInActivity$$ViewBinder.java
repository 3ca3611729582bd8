/*
 * ButterKnife view binder for AddChechInActivity. bind looks up each required view by id from
 * source, casts it into the activity's field, and attaches debounced listeners that send back-view
 * and rule clicks to onClick; unbind nulls the same five fields. findRequiredView fails when an id
 * is absent, so the bound layout must contain every id.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class AddChechInActivity$$ViewBinder<T extends AddChechInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_edit, "field 'addEdit'");
    target.addEdit = finder.castView(view, R.id.add_edit, "field 'addEdit'");
    // The rule view acts as the submit button: its click goes to onClick, which validates the
    // input and then adds or updates the guest.
    view = finder.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = finder.castView(view, R.id.rule, "field 'rule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_name, "field 'addName'");
    target.addName = finder.castView(view, R.id.add_name, "field 'addName'");
    view = finder.findRequiredView(source, R.id.add_idcard, "field 'addIdcard'");
    target.addIdcard = finder.castView(view, R.id.add_idcard, "field 'addIdcard'");
  }

  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.addEdit = null;
    target.rule = null;
    target.addName = null;
    target.addIdcard = null;
  }
}
