/*
 * Butter Knife binder for GuideActivity. bind looks up the required guide_viewpager view and
 * assigns it to guideViewpager, failing with the field name in the message if the view is absent.
 * unbind clears the reference.
 */
package com.ixlelin.zfw.ui.activity.start;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_viewpager, "field 'guideViewpager'");
    target.guideViewpager = finder.castView(view, R.id.guide_viewpager, "field 'guideViewpager'");
  }

  @Override public void unbind(T target) {
    target.guideViewpager = null;
  }
}
