/*
 * Binds the ten views of WithDrawToCardActivity's layout to its fields. Six clickable views,
 * namely the back area, more container, add icon, add-account row, all link and confirm button,
 * each get their own listener instance; account, the amount input, available balance and fee text
 * are bound without one. unbind sets every field back to null.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class WithDrawToCardActivity$$ViewBinder<T extends WithDrawToCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each clickable lookup stores the view in the shared variable, casts it into the field and
    // then attaches a listener; those three steps must stay together because the next lookup
    // overwrites the variable.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new WithDrawToCardBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new WithDrawToCardSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
    view.setOnClickListener(new WithDrawToCardAddCardClickListener(this, target));
    target.account = finder.castView(finder.findRequiredView(source, R.id.account, "field 'account'"), R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.linear_add_account, "field 'linearAddAccount' and method 'onClick'");
    target.linearAddAccount = finder.castView(view, R.id.linear_add_account, "field 'linearAddAccount'");
    view.setOnClickListener(new WithDrawToCardAllMoneyClickListener(this, target));
    // rechargeMoney gets no click listener; its text watcher is added in the activity's
    // bindRechargeWatcher.
    target.rechargeMoney = finder.castView(finder.findRequiredView(source, R.id.recharge_money, "field 'rechargeMoney'"), R.id.recharge_money, "field 'rechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new WithDrawToCardFeeClickListener(this, target));
    target.availableMoney = finder.castView(finder.findRequiredView(source, R.id.available_money, "field 'availableMoney'"), R.id.available_money, "field 'availableMoney'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new WithDrawToCardAgreementClickListener(this, target));
    // feeMoney is only bound; nothing in this binder writes to it.
    target.feeMoney = finder.castView(finder.findRequiredView(source, R.id.fee_money, "field 'feeMoney'"), R.id.fee_money, "field 'feeMoney'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the layout's views once it is
    // unbound.
    target.llBackimg = null;
    target.containerMore = null;
    target.imgAdd = null;
    target.account = null;
    target.linearAddAccount = null;
    target.rechargeMoney = null;
    target.tvAll = null;
    target.availableMoney = null;
    target.sure = null;
    target.feeMoney = null;
  }
}
