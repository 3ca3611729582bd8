/*
 * Binds AccountActivity's back button and its three total labels by id, attaches a click listener
 * only to the back button, and clears all four fields on unbind.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The back view is held as a plain View first, so one lookup serves both the field cast and
    // setOnClickListener.
    View view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AccountClickListener(this, target));
    // These labels get no listener; findRequiredView fails with the quoted text if an id is
    // absent.
    target.tvTotalWithdraw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'"), R.id.tv_total_withdraw, "field 'tvTotalWithdraw'");
    target.tvTotalRecharge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_recharge, "field 'tvTotalRecharge'"), R.id.tv_total_recharge, "field 'tvTotalRecharge'");
    target.tvTotalIncome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_income, "field 'tvTotalIncome'"), R.id.tv_total_income, "field 'tvTotalIncome'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.tvTotalWithdraw = null;
    target.tvTotalRecharge = null;
    target.tvTotalIncome = null;
  }
}
