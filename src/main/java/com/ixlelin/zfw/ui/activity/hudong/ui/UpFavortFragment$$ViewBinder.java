package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

/**
 * Binds the like tab's list and status view; both ids must exist in the fragment layout.
 */
public class UpFavortFragment$$ViewBinder<T extends UpFavortFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.contentView = (GruySmoothListView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = (CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
  }

  /**
   * Clears bound views once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.contentView = null;
    target.commonstatusview = null;
  }
}
