/*
 * Connects HistoryHaveActivity's fields to its layout views and routes clicks on the back,
 * start-date and end-date containers to target.onClick(View). bind looks up each view by id
 * through the Finder, which requires the view to exist, and casts it to the field's type. unbind
 * nulls the same seven fields, so the activity no longer holds the views.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class HistoryHaveActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity.HistoryHaveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener forwards through doClick and ignores repeat clicks until it
    // re-enables itself on a later main-thread pass, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views get no listener; only their containers ll_start and ll_end are clickable.
    target.timeStart = finder.castView(finder.findRequiredView(source, R.id.time_start, "field 'timeStart'"), R.id.time_start, "field 'timeStart'");
    view = finder.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = finder.castView(view, R.id.ll_start, "field 'llStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeEnd = finder.castView(finder.findRequiredView(source, R.id.time_end, "field 'timeEnd'"), R.id.time_end, "field 'timeEnd'");
    view = finder.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = finder.castView(view, R.id.ll_end, "field 'llEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is cleared here, so a newly bound field needs a matching line.
    target.llBackimg = null;
    target.timeStart = null;
    target.llStart = null;
    target.timeEnd = null;
    target.llEnd = null;
    target.contentView = null;
    target.commonstatusview = null;
  }
}
