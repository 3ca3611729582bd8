/*
 * Binds TradeOrderActivity's five LinearLayout fields to their views and attaches a separate click
 * listener class to each, built from this binder and the target. bind must run before the fields
 * are read, and unbind sets every field back to null so the activity stops holding the views.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class TradeOrderActivity$$ViewBinder<T extends TradeOrderActivity> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, when the id is not found, so all five ids
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The listener goes on the found view, the same object just stored in the field.
    view.setOnClickListener(new TradeOrderFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_whatis_miaoa, "field 'llWhatisMiaoa' and method 'onClick'");
    target.llWhatisMiaoa = finder.castView(view, R.id.ll_whatis_miaoa, "field 'llWhatisMiaoa'");
    view.setOnClickListener(new TradeOrderSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_timebuysell_order, "field 'llTimebuysellOrder' and method 'onClick'");
    target.llTimebuysellOrder = finder.castView(view, R.id.ll_timebuysell_order, "field 'llTimebuysellOrder'");
    view.setOnClickListener(new TradeOrderThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_meet_order, "field 'llMeetOrder' and method 'onClick'");
    target.llMeetOrder = finder.castView(view, R.id.ll_meet_order, "field 'llMeetOrder'");
    view.setOnClickListener(new TradeOrderFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_user_use, "field 'llUserUse' and method 'onClick'");
    target.llUserUse = finder.castView(view, R.id.ll_user_use, "field 'llUserUse'");
    view.setOnClickListener(new TradeOrderFifthClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.llWhatisMiaoa = null;
    target.llTimebuysellOrder = null;
    target.llMeetOrder = null;
    target.llUserUse = null;
  }
}
