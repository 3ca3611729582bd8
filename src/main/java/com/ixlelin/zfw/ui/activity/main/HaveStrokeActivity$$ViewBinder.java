/*
 * Finds the list screen's back row, main list and status widget, and stores them in the activity.
 * Only the back row gets a click listener. `unbind` sets the three fields back to null.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.CommonStatusView;

public class HaveStrokeActivity$$ViewBinder<T extends HaveStrokeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The back row is the only view here with a listener, matching the activity's single
    // `@OnClick`.
    view.setOnClickListener(new HaveStrokeClickListener(this, target));
    // The main list and the status view are bound as plain fields, cast straight from their
    // lookups.
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
  }

  @Override 
  public void unbind(T target) {
    target.llBackimg = null;
    target.contentView = null;
    target.commonstatusview = null;
  }
}
