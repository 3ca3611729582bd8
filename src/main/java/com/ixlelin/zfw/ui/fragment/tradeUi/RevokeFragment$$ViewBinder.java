/*
 * Binds RevokeFragment's list and status view by id, failing with the field description if either
 * view is absent; unbind nulls both fields.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class RevokeFragment$$ViewBinder<T extends RevokeFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.contentView =
        finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview =
        finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
  }

  /**
   * Only the references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.contentView = null;
    target.commonstatusview = null;
  }
}
