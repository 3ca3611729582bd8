/*
 * Binds ToCardFragment's nine view fields to layout ids and attaches click listeners to four of
 * them. bind looks up each required view in source, casts it to the field's type and stores it on
 * the target. For the detail text, the all-amount text and the two buttons, it also sets a
 * listener whose doClick calls target.onClick. unbind nulls all nine fields so the fragment holds
 * no views after teardown.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class ToCardFragment$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.money.withdraw.ToCardFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener; findRequiredView fails with the quoted
    // description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.sina_withdraw_detail, "field 'sinaWithdrawDetail' and method 'onClick'");
    target.sinaWithdrawDetail = finder.castView(view, R.id.sina_withdraw_detail, "field 'sinaWithdrawDetail'");
    view.setOnClickListener(new ToCardWithdrawDetailClickListener(this, target));


    target.sinaYue = finder.castView(finder.findRequiredView(source, R.id.sina_yue, "field 'sinaYue'"), R.id.sina_yue, "field 'sinaYue'");


    target.sinaTotalRecive = finder.castView(finder.findRequiredView(source, R.id.sina_total_recive, "field 'sinaTotalRecive'"), R.id.sina_total_recive, "field 'sinaTotalRecive'");


    target.canMoney = finder.castView(finder.findRequiredView(source, R.id.can_money, "field 'canMoney'"), R.id.can_money, "field 'canMoney'");


    target.rightTxtName = finder.castView(finder.findRequiredView(source, R.id.right_txt_name, "field 'rightTxtName'"), R.id.right_txt_name, "field 'rightTxtName'");


    // The EditText with id recharge_price_detail is stored as sendmoney, so field name and id
    // differ here.
    target.sendmoney = finder.castView(finder.findRequiredView(source, R.id.recharge_price_detail, "field 'sendmoney'"), R.id.recharge_price_detail, "field 'sendmoney'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new ToCardAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tomiaoa_button, "field 'tomiaoaButton' and method 'onClick'");
    target.tomiaoaButton = finder.castView(view, R.id.tomiaoa_button, "field 'tomiaoaButton'");
    view.setOnClickListener(new ToCardTomiaoaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.touser_button, "field 'touserButton' and method 'onClick'");
    target.touserButton = finder.castView(view, R.id.touser_button, "field 'touserButton'");
    view.setOnClickListener(new ToCardTouserClickListener(this, target));
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.sinaWithdrawDetail = null;
    target.sinaYue = null;
    target.sinaTotalRecive = null;
    target.canMoney = null;
    target.rightTxtName = null;
    target.sendmoney = null;
    target.tvAll = null;
    target.tomiaoaButton = null;
    target.touserButton = null;
  }

}
