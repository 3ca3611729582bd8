/*
 * Wires BindSinaCardActivity's nine view fields to its layout. The back row, bank-type row,
 * bank-area row and commit button also get a click listener each, and every one forwards to the
 * activity's single onClick. Adding a clickable view therefore needs both a listener here and a
 * case in that switch. The three input boxes and two labels are only stored, and unbind nulls the
 * same nine fields that bind fills.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BindSinaCardActivity$$ViewBinder<T extends BindSinaCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description, which names the field and the method,
    // when the id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // ButterKnife's DebouncingOnClickListener absorbs a burst of repeated clicks. It passes the
    // clicked view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_banktype, "field 'llBanktype' and method 'onClick'");
    target.llBanktype = finder.castView(view, R.id.ll_banktype, "field 'llBanktype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bankarea, "field 'llBankarea' and method 'onClick'");
    target.llBankarea = finder.castView(view, R.id.ll_bankarea, "field 'llBankarea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single statement, with no listener
    // attached.
    target.bankCard = finder.castView((View) finder.findRequiredView(source, R.id.bank_card, "field 'bankCard'"), R.id.bank_card, "field 'bankCard'");
    target.personCard = finder.castView((View) finder.findRequiredView(source, R.id.person_card, "field 'personCard'"), R.id.person_card, "field 'personCard'");
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBanktype = finder.castView((View) finder.findRequiredView(source, R.id.tv_banktype, "field 'tvBanktype'"), R.id.tv_banktype, "field 'tvBanktype'");
    target.tvBankarea = finder.castView((View) finder.findRequiredView(source, R.id.tv_bankarea, "field 'tvBankarea'"), R.id.tv_bankarea, "field 'tvBankarea'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.llBanktype = null;
    target.llBankarea = null;
    target.bankCard = null;
    target.personCard = null;
    target.phone = null;
    target.commitBtn = null;
    target.tvBanktype = null;
    target.tvBankarea = null;
  }
}
