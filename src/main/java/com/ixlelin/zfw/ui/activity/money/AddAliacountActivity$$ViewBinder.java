/*
 * Binds AddAliacountActivity's back row, the account and name input fields, and the submit button.
 * Only the back row and the button get click listeners, each its own object built from this binder
 * and the target. unbind nulls all four fields.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AddAliacountActivity$$ViewBinder<T extends AddAliacountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddAliAccountBackClickListener(this,target));
    // The two EditText fields are bound in one step each with no listener, since only their text
    // is read later by the activity's validation.
    target.addAlipayCardNumEdit = finder.castView(finder.findRequiredView(source, R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'"), R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'");
    target.addBankCardUserEdit = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'"), R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'");
    view = finder.findRequiredView(source, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn' and method 'onClick'");
    target.addAlipayCardBtn = finder.castView(view, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn'");
    view.setOnClickListener(new AddAliAccountSubmitClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.addAlipayCardNumEdit = null;
    target.addBankCardUserEdit = null;
    target.addAlipayCardBtn = null;
  }
}
