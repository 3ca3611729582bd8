/*
 * ButterKnife view binder for BookingOrderActivity. bind finds each required view by id, casts it
 * into the matching activity field, and gives the back view and the ll_close banner debounced
 * listeners that call onClick; unbind clears the five fields. A missing id makes findRequiredView
 * fail, so the layout must hold all of them.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BookingOrderActivity$$ViewBinder<T extends BookingOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.img_fanquan, "field 'img_fanquan'");
    target.img_fanquan = finder.castView(view, R.id.img_fanquan, "field 'img_fanquan'");
    // ll_close gets a listener as well as a field, because onClick hides it.
    view = finder.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'onClick'");
    target.ll_close = finder.castView(view, R.id.ll_close, "field 'll_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.img_fanquan = null;
    target.ll_close = null;
  }
}
