/*
 * Butterknife binder for NotifyActivity that finds the list and status views by id and stores them
 * in the activity's fields. It also wires the back container's click to NotifyActivityBindClick.
 * findRequiredView throws if an id is absent from the inflated layout. unbind clears only the two
 * view fields; the click listener stays on its view.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class NotifyActivity$$ViewBinder<T extends NotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
    view.setOnClickListener(new NotifyActivityBindClick(this, target));
  }

  @Override
  public void unbind(T target) {
    target.contentView = null;
    target.commonstatusview = null;
  }
}
