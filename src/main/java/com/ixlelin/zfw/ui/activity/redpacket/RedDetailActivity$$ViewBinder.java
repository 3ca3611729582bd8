/*
 * Connects a RedDetailActivity to its inflated layout. bind looks up four views by id and stores
 * them in the activity's fields. Clicks on the back button and on the record link both go to the
 * activity's single onViewClicked(View), which tells them apart by id. unbind drops the same four
 * references.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class RedDetailActivity$$ViewBinder<T extends RedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup fails with an error naming the quoted field and method if the layout
    // lacks this id, so renaming a view id means changing the layout too.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // A debouncing listener ignores clicks that come in quick succession after the first, so a
    // double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.to_red_record, "field 'toRedRecord' and method 'onViewClicked'");
    target.toRedRecord = finder.castView(view, R.id.to_red_record, "field 'toRedRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isShowTxt = finder.castView(finder.findRequiredView(source, R.id.is_show_txt, "field 'isShowTxt'"), R.id.is_show_txt, "field 'isShowTxt'");
  }

  /**
   * Clearing the fields lets the views be collected once the activity is unbound; any later use of
   * them sees null.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.contentView = null;
    target.toRedRecord = null;
    target.isShowTxt = null;
  }
}
