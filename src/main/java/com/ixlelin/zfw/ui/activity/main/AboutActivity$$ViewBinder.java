/*
 * Binds AboutActivity's views for butterknife: each field is looked up by id in the source, cast
 * to its declared type and assigned. The four clickable views get listeners built from this binder
 * and the target, and unbind clears the same fields.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted description when an id is missing, so every id here
    // must exist in the bound layout.
    View view11 = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = (LinearLayout) finder.castView(view11, R.id.ll_backimg, "field 'llBackimg'");
    view11.setOnClickListener(new AboutClickListener1(this, target));
    target.tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
    View view1 = (View) finder.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onClick'");
    target.wechat = (TextView) finder.castView(view1, R.id.wechat, "field 'wechat'");
    view1.setOnClickListener(new AboutClickListener2(this, target));
    View view = (View) finder.findRequiredView(source, R.id.qq, "field 'qq' and method 'onClick'");
    target.qq = (TextView) finder.castView(view, R.id.qq, "field 'qq'");
    view.setOnClickListener(new AboutQqClickListener(this, target));
    View view2 = (View) finder.findRequiredView(source, R.id.youxian, "field 'youxian' and method 'onClick'");
    target.youxian = (TextView) finder.castView(view2, R.id.youxian, "field 'youxian'");
    view2.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.llBackimg = null;
    target.tv = null;
    target.wechat = null;
    target.qq = null;
    target.youxian = null;
  }
}
