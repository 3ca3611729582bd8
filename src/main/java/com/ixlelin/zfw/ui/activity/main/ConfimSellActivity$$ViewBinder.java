/*
 * Connects ConfimSellActivity's view fields to the views of its layout and attaches click
 * listeners to them, implementing ButterKnife.ViewBinder for that activity. bind looks up each id
 * in source through the finder, casts the view to the field's type and stores it on the target.
 * For the eight ids that have a click handler, it also attaches a listener built from this binder
 * and the target. unbind clears only the fourteen view fields, so views that have a listener but
 * no field are left untouched.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.keyboard.Keyboard;
import com.ixlelin.zfw.widget.keyboard.PayEditText;

public class ConfimSellActivity$$ViewBinder<T extends ConfimSellActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing from source, so every
   * id used here must exist in the bound layout. The description string only names the field or
   * handler for that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'");
    target.buyCheck = finder.castView(view, R.id.buy_check, "field 'buyCheck'");
    // The description names both the field and the onClick handler because this view serves as
    // both. The listener is attached to the same view that was just stored in the field.
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    view.setOnClickListener(
      new ConfimSellFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new ConfimSellSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(
      new ConfimSellThirdClickListener(this,target));
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    view.setOnClickListener(
      new ConfimSellFourthClickListener(this,target));
    view = finder.findRequiredView(source, R.id.charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    // The next four ids have no field on the target, so only the view is looked up and given a
    // listener. unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(
      new ConfimSellFifthClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_buy_check, "method 'onClick'");
    view.setOnClickListener(
      new ConfimSellSixthClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_fenxiang, "method 'onClick'");
    view.setOnClickListener(
      new ConfimSellSeventhClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_chengnuo, "method 'onClick'");
    view.setOnClickListener(
      new ConfimSellEighthClickListener(this,target));
  }

  /**
   * Nulls the fields so the activity no longer holds its views. Listeners that bind attached stay
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.price = null;
    target.time = null;
    target.totalPrice = null;
    target.buyCheck = null;
    target.buyConfim = null;
    target.llBackimg = null;
    target.confirmLl = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.payBackimg = null;
    target.charge = null;
    target.payEditText = null;
    target.keyboard = null;
  }
}
