/*
 * Binds the three clickable rows of AccoutManagerActivity. bind looks up each id in the source,
 * casts it into the matching field and attaches a separate listener object built from this binder
 * and the target. unbind clears the same three fields.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AccoutManagerActivity$$ViewBinder<T extends AccoutManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AccoutManagerBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_miaoa_account, "field 'llMiaoaAccount' and method 'onClick'");
    target.llMiaoaAccount = finder.castView(view, R.id.ll_miaoa_account, "field 'llMiaoaAccount'");
    view.setOnClickListener(new AccoutManagerClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_sina_account, "field 'llSinaAccount' and method 'onClick'");
    target.llSinaAccount = finder.castView(view, R.id.ll_sina_account, "field 'llSinaAccount'");
    view.setOnClickListener(new AccountManagerViewClick(this,target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.llMiaoaAccount = null;
    target.llSinaAccount = null;
  }
}
