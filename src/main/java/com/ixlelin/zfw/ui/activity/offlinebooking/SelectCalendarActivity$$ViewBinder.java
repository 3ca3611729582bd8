/*
 * Wires SelectCalendarActivity's views for ButterKnife. bind looks up each required view in the
 * source, casts it into the matching target field, and gives the back and confirm views debouncing
 * click listeners that both call onViewClicked, which tells them apart by view id. unbind clears
 * the same five fields, so the target holds no views after teardown.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.calendarlibrary.MNCalendarVertical;

public class SelectCalendarActivity$$ViewBinder<T extends SelectCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in its
    // message, so a layout without ll_backimg fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inTxt = finder.castView(finder.findRequiredView(source, R.id.in_txt, "field 'inTxt'"), R.id.in_txt, "field 'inTxt'");
    target.outTxt = finder.castView(finder.findRequiredView(source, R.id.out_txt, "field 'outTxt'"), R.id.out_txt, "field 'outTxt'");
    target.mnCalendarVertical = finder.castView(finder.findRequiredView(source, R.id.mnCalendarVertical, "field 'mnCalendarVertical'"), R.id.mnCalendarVertical, "field 'mnCalendarVertical'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.confirm = null;
    target.inTxt = null;
    target.outTxt = null;
    target.mnCalendarVertical = null;
  }
}
