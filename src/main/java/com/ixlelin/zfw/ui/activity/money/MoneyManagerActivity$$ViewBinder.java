/*
 * Connects MoneyManagerActivity's layout to its fields. bind looks up nine views in the source by
 * resource id, casts each one to its field's type and stores it on the target. It attaches a click
 * listener to six of them, and each listener forwards the clicked view to the target's single
 * onClick(View). unbind clears the same nine fields. bind must run after the layout is inflated,
 * since every lookup is required to succeed.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class MoneyManagerActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.money.MoneyManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message, naming both the field and the click method bound here.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    // castView casts to llBackimg's declared type, LinearLayout, and fails with the same kind of
    // message if the type does not match.
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // All six listeners call the same onClick, which tells them apart by p0.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // priceNumber, haveNumber and canuseNumber are display-only text, so they get no listener.
    view = finder.findRequiredView(source, R.id.price_number, "field 'priceNumber'");
    target.priceNumber = finder.castView(view, R.id.price_number, "field 'priceNumber'");
    view = finder.findRequiredView(source, R.id.have_number, "field 'haveNumber'");
    target.haveNumber = finder.castView(view, R.id.have_number, "field 'haveNumber'");
    view = finder.findRequiredView(source, R.id.price_recharge, "field 'priceRecharge' and method 'onClick'");
    target.priceRecharge = finder.castView(view, R.id.price_recharge, "field 'priceRecharge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.price_withdraw_cash, "field 'priceWithdrawCash' and method 'onClick'");
    target.priceWithdrawCash = finder.castView(view, R.id.price_withdraw_cash, "field 'priceWithdrawCash'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_pay_pwd, "field 'setPayPwd' and method 'onClick'");
    target.setPayPwd = finder.castView(view, R.id.set_pay_pwd, "field 'setPayPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.canuse_number, "field 'canuseNumber'");
    target.canuseNumber = finder.castView(view, R.id.canuse_number, "field 'canuseNumber'");
    view = finder.findRequiredView(source, R.id.sina_qianbao, "field 'sinaQianbao' and method 'onClick'");
    target.sinaQianbao = finder.castView(view, R.id.sina_qianbao, "field 'sinaQianbao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field bound above so the activity holds no view references after unbinding; the
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.containerMore = null;
    target.priceNumber = null;
    target.haveNumber = null;
    target.priceRecharge = null;
    target.priceWithdrawCash = null;
    target.setPayPwd = null;
    target.canuseNumber = null;
    target.sinaQianbao = null;
  }
}
