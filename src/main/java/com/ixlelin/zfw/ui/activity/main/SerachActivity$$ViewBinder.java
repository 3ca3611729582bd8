/*
 * Connects the search screen's views to the fields of its activity. bind looks up each required
 * view by resource id in source and casts it into the matching field. The back row and the
 * clear-history text each get a debouncing click listener that passes the tapped view to the
 * target's onClick, where a switch on the id picks the action. unbind sets the same seven fields
 * back to null.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class SerachActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.main.SerachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming this description when the id is absent. The view is
    // kept in the local variable so its listener can be attached after the cast.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap gives a single onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.serachEd = finder.castView(finder.findRequiredView(source, R.id.serach_ed, "field 'serachEd'"), R.id.serach_ed, "field 'serachEd'");
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.historyList = finder.castView(finder.findRequiredView(source, R.id.history_list, "field 'historyList'"), R.id.history_list, "field 'historyList'");
    view = finder.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onClick'");
    target.clearHistory = finder.castView(view, R.id.clear_history, "field 'clearHistory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.serachHistoryLinear = finder.castView(finder.findRequiredView(source, R.id.serach_history_linear, "field 'serachHistoryLinear'"), R.id.serach_history_linear, "field 'serachHistoryLinear'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listeners stay on the views.
    target.llBackimg = null;
    target.serachEd = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.historyList = null;
    target.clearHistory = null;
    target.serachHistoryLinear = null;
  }
}
