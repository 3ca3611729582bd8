/*
 * Binds the news fragment's list and status view from the layout; each missing id fails with the
 * quoted field text, and each found view is cast to its field's type. unbind nulls both fields
 * again.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.commonstatusview = null;
  }
}
