/*
 * Fills DepositoryFragment's five view fields (two balance text views, the list, the status view
 * and the guide frame) by looking up each id in the bound source.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class DepositoryFragment$$ViewBinder<T extends DepositoryFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup goes through findRequiredView, so a layout missing any of the five ids stops
   * binding with that field's description.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.canuseMoney = finder.castView(finder.findRequiredView(source, R.id.canuse_money, "field 'canuseMoney'"), R.id.canuse_money, "field 'canuseMoney'");
    target.haveMoney = finder.castView(finder.findRequiredView(source, R.id.have_money, "field 'haveMoney'"), R.id.have_money, "field 'haveMoney'");
    target.contentView =
        finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview =
        finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.guideFragment = finder.castView(finder.findRequiredView(source, R.id.guide_fragment, "field 'guideFragment'"), R.id.guide_fragment, "field 'guideFragment'");
  }

  /**
   * Clears the same five fields so that the fragment holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.canuseMoney = null;
    target.haveMoney = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.guideFragment = null;
  }
}
