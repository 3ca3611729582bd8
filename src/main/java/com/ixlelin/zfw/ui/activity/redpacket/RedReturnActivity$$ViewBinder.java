/*
 * Connects a RedReturnActivity to its layout. bind finds the back button, the "more" container and
 * the record link by id and stores each in the activity's matching field. Every click on them goes
 * to onViewClicked(View), which picks the action by id. unbind sets the three fields back to null.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class RedReturnActivity$$ViewBinder<T extends RedReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One required lookup serves both the field and the click handler, so a missing id fails at
    // bind time rather than at click time.
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onViewClicked'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_red_record, "field 'checkRedRecord' and method 'onViewClicked'");
    target.checkRedRecord = finder.castView(view, R.id.check_red_record, "field 'checkRedRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must clear exactly the fields bind assigned; a view field added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.containerMore = null;
    target.checkRedRecord = null;
  }
}
