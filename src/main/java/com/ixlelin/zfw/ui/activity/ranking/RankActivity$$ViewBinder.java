/*
 * Looks up the four views RankActivity uses by id, casts each into the matching activity field and
 * attaches the back-button click handler; unbind clears the same four fields.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class RankActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.ranking.RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is kept in a local so that a single lookup both fills the field and receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The listener gets the target activity so a click can call its onClick.
    view.setOnClickListener(new RankBackClickListener(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once unbound.
    target.llBackimg = null;
    target.title = null;
    target.group = null;
    target.idViewpager = null;
  }
}
