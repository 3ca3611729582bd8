/*
 * Binds the back area, radio group, view pager and more container of WithDrawActivity's layout to
 * its fields, giving only the back area and the container click listeners. unbind sets all four
 * fields back to null.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused and holds each clickable view just long enough to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new WithDrawClickListener(this, target));
    // group and idViewpager get no listeners here; WithDrawActivity sets their change listeners in
    // initListeners.
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onViewClicked'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new WithDrawTapListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.group = null;
    target.idViewpager = null;
    target.containerMore = null;
  }
}
