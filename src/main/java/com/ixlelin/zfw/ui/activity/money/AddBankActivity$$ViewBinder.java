/*
 * Binds AddBankActivity's views: the back row, the card-number and holder labels and inputs, the
 * add button and the bank-type selector. The back row, add button and selector each get their own
 * listener object built from this binder and the target. The four label and input fields are only
 * cast and stored. unbind nulls all seven fields, and findRequiredView fails with the description
 * string when an id is missing from the layout.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class AddBankActivity$$ViewBinder<T extends AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddBankFirstClickListener(this,target));
    // These four lines combine lookup and cast without keeping the view in the local variable,
    // because no listener is attached to them.
    target.addBankCardNum = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_num, "field 'addBankCardNum'"), R.id.add_bank_card_num, "field 'addBankCardNum'");
    target.addBankCardNumEdit = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_num_edit, "field 'addBankCardNumEdit'"), R.id.add_bank_card_num_edit, "field 'addBankCardNumEdit'");
    target.addBankCardUser = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_user, "field 'addBankCardUser'"), R.id.add_bank_card_user, "field 'addBankCardUser'");
    target.addBankCardUserEdit = finder.castView(finder.findRequiredView(source, R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'"), R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'");
    view = finder.findRequiredView(source, R.id.add_card_btn, "field 'addCardBtn' and method 'onClick'");
    target.addCardBtn = finder.castView(view, R.id.add_card_btn, "field 'addCardBtn'");
    view.setOnClickListener(new AddBankSecondClickListener(this,target));
    // The selector is bound last, and its listener is a third distinct class, not shared with the
    // add button.
    view = finder.findRequiredView(source, R.id.select_bank_type, "field 'selectBankType' and method 'onClick'");
    target.selectBankType = finder.castView(view, R.id.select_bank_type, "field 'selectBankType'");
    view.setOnClickListener(new AddBankThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.addBankCardNum = null;
    target.addBankCardNumEdit = null;
    target.addBankCardUser = null;
    target.addBankCardUserEdit = null;
    target.addCardBtn = null;
    target.selectBankType = null;
  }
}
