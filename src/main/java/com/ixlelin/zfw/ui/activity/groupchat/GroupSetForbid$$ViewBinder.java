/*
 * Wires GroupSetForbid's layout to its fields. bind looks up each view by id, casts it to the
 * field's type and stores it on the target. For the back row, the four duration rows and the
 * confirm button it also attaches a click listener that calls target.onViewClicked with the
 * clicked view. unbind reverses this by nulling the same ten fields, and bind must run after the
 * layout is in place because every lookup is required.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class GroupSetForbid$$ViewBinder<T extends GroupSetForbid> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error carrying the description string when an id is missing
   * from source, so a layout lacking any of these ids cannot be bound. The local view is reused so
   * each listener attaches to the view just found.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks and passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check images are bound but get no listener; only the rows beside them react to clicks.
    target.image1 = finder.castView(finder.findRequiredView(source, R.id.image1, "field 'image1'"), R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.image2 = finder.castView(finder.findRequiredView(source, R.id.image2, "field 'image2'"), R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.image3 = finder.castView(finder.findRequiredView(source, R.id.image3, "field 'image3'"), R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
    target.linear3 = finder.castView(view, R.id.linear3, "field 'linear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.image4 = finder.castView(finder.findRequiredView(source, R.id.image4, "field 'image4'"), R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.linear4, "field 'linear4' and method 'onViewClicked'");
    target.linear4 = finder.castView(view, R.id.linear4, "field 'linear4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears every field that bind set, so the activity keeps no reference to the views; the click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.image1 = null;
    target.linear1 = null;
    target.image2 = null;
    target.linear2 = null;
    target.image3 = null;
    target.linear3 = null;
    target.image4 = null;
    target.linear4 = null;
    target.loginBtn = null;
  }
}
