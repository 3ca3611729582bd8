/*
 * Binds the back row and the two add-account rows of AddAcountActivity, giving each row its own
 * listener built from this binder and the target. unbind nulls the same three fields. A missing id
 * makes findRequiredView fail with the description string.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AddAcountActivity$$ViewBinder<T extends AddAcountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddAccountBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.add_bank_account, "field 'addBankAccount' and method 'onClick'");
    target.addBankAccount = finder.castView(view, R.id.add_bank_account, "field 'addBankAccount'");
    view.setOnClickListener(new AddAccountSubmitClickListener(this,target));
    view = finder.findRequiredView(source, R.id.add_alipay_account, "field 'addAlipayAccount' and method 'onClick'");
    target.addAlipayAccount = finder.castView(view, R.id.add_alipay_account, "field 'addAlipayAccount'");
    view.setOnClickListener(new AddAccountAddCardClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Clears only the field references; listeners already set on the views stay attached to them.
    target.llBackimg = null;
    target.addBankAccount = null;
    target.addAlipayAccount = null;
  }
}
