/*
 * Wires ConfimBuyActivity's views and click handlers to its layout. bind fetches each view by id
 * from source through the finder, casts it to the field's type, stores it on target, and for
 * clickable ids installs a listener that forwards the click to target. Every id is fetched with
 * findRequiredView, so a layout missing any of them fails at bind time, naming the field or method
 * in the message. unbind clears the same fields afterward.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.R;

public class ConfimBuyActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.main.ConfimBuyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder,
      final T target,
      Object source) {
    View view;
    // The quoted description names what needed the id, so a missing or mistyped view produces an
    // error naming the field and, where present, the click method.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    // DebouncingOnClickListener forwards a click through doClick and drops clicks that arrive in
    // quick succession, so a double tap on the buy button yields a single onClick call.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.person_money, "field 'personMoney'");
    target.personMoney = finder.castView(view, R.id.person_money, "field 'personMoney'");
    view = finder.findRequiredView(source, R.id.show_check, "field 'showCheck'");
    target.showCheck = finder.castView(view, R.id.show_check, "field 'showCheck'");
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    // Unlike the other handlers, pay_backimg is routed to the no-argument onClick overload, which
    // only swaps the payment pane back to the confirmation pane.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.ll_buy_check, "field 'llBuyCheck' and method 'onClick'");
    target.llBuyCheck = finder.castView(view, R.id.ll_buy_check, "field 'llBuyCheck'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'");
    target.buyCheck = finder.castView(view, R.id.buy_check, "field 'buyCheck'");
    // close, tv_fenxiang and tv_chengnuo have no fields on the target; they are looked up only to
    // attach click listeners, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fenxiang, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_chengnuo, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, in the same order. The click listeners stay attached to
   * their views, and the three listener-only views are not touched here.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.price = null;
    target.time = null;
    target.totalPrice = null;
    target.charge = null;
    target.buyConfim = null;
    target.llBackimg = null;
    target.personMoney = null;
    target.showCheck = null;
    target.confirmLl = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.payBackimg = null;
    target.payEditText = null;
    target.keyboard = null;
    target.llBuyCheck = null;
    target.buyCheck = null;
  }
}
