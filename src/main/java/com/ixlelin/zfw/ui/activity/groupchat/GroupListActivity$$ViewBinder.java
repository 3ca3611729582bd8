/*
 * Binds GroupListActivity's back button and list view from the layout and sends debounced
 * back-button clicks to the target's no-argument onViewClicked. Both ids are required, so a
 * missing or wrongly typed view fails during bind. unbind clears the two fields.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class GroupListActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.groupchat.GroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.contentView = null;
  }
}
