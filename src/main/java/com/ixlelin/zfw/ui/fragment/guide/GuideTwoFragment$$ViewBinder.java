/*
 * Binds GuideTwoFragment's guide_open image into its guideOpen field and routes clicks on it
 * through a GuideTwoClickListener; unbind clears the field again.
 */
package com.ixlelin.zfw.ui.fragment.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class GuideTwoFragment$$ViewBinder<T extends GuideTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so if fragment_guidetwo lacks guide_open, binding fails with the
    // quoted field and method names.
    view = finder.findRequiredView(source, R.id.guide_open, "field 'guideOpen' and method 'onClick'");
    target.guideOpen = finder.<ImageView>castView(view, R.id.guide_open, "field 'guideOpen'");
    view.setOnClickListener(new GuideTwoClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.guideOpen = null;
  }
}
