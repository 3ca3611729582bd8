/*
 * Finds the main screen's page container and its tab radio group, and stores them in the activity.
 * It registers no listeners, because `MainActivity` wires both itself after its fragments arrive.
 * `unbind` sets the two fields back to null.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup text names the field `main_viewPager`, exactly matching the activity's field
    // name.
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'main_viewPager'");
    target.main_viewPager = finder.castView(view, R.id.main_viewpager, "field 'main_viewPager'");
    view = finder.findRequiredView(source, R.id.main_rgp, "field 'rgp'");
    target.rgp = finder.castView(view, R.id.main_rgp, "field 'rgp'");
  }

  @Override 
  public void unbind(T target) {
    target.main_viewPager = null;
    target.rgp = null;
  }
}
