/*
 * Wires PreBuyFragment to its inflated layout. bind finds each required view by id in source,
 * casts it to the target field's type and stores it, then attaches the click forwarder to
 * ll_nowprice. unbind clears the stored view fields again. bind must run after the layout exists
 * and before any code reads these fields.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class PreBuyFragment$$ViewBinder<T extends com.ixlelin.zfw.ui.fragment.price.PreBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.content_view, "field 'priceListView'");
    target.priceListView = finder.castView(view, R.id.content_view, "field 'priceListView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.pre_group, "field 'preGroup'");
    target.preGroup = finder.castView(view, R.id.pre_group, "field 'preGroup'");
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    // This view only gets a listener and is never stored in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ll_nowprice, "method 'onClick'");
    view.setOnClickListener(
      new PreBuyClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.priceListView = null;
    target.commonstatusview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.preGroup = null;
    target.idViewpager = null;
  }
}
