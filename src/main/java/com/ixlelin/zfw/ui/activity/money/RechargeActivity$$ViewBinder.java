/*
 * Binds the recharge screen's views into RechargeActivity's fields and sets up its click handling,
 * matching that activity's @Bind and @OnClick declarations. bind looks up each id in source, casts
 * the view to the field's type and stores it. Eight views get a listener that forwards to the
 * single target.onClick, which switches on the view id; one of them, container_more, has no field.
 * unbind clears the seventeen view fields, while the listeners stay attached to the views.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the same instance that was stored in the field.
    View view;
    // findRequiredView throws with this description when the id is absent from the bound
    // hierarchy, so each id listed here must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener drops extra clicks that arrive before it re-arms on the main
    // thread, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is a field-only binding: castView checks the found view against the field's declared
    // type (TextView here) and fails with this description on a mismatch.
    target.reagTxt = finder.castView((View) finder.findRequiredView(source, R.id.reag_txt, "field 'reagTxt'"), R.id.reag_txt, "field 'reagTxt'");
    target.rechargeAmountNum = finder.castView((View) finder.findRequiredView(source, R.id.recharge_amount_num, "field 'rechargeAmountNum'"), R.id.recharge_amount_num, "field 'rechargeAmountNum'");
    target.rechgreAlipaySelectImage = finder.castView((View) finder.findRequiredView(source, R.id.rechgre_alipay_select_image, "field 'rechgreAlipaySelectImage'"), R.id.rechgre_alipay_select_image, "field 'rechgreAlipaySelectImage'");
    view = (View) finder.findRequiredView(source, R.id.rechgre_alipay_rel, "field 'rechgreAlipayRel' and method 'onClick'");
    target.rechgreAlipayRel = finder.castView(view, R.id.rechgre_alipay_rel, "field 'rechgreAlipayRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rechgreWeixinSelectImage = finder.castView((View) finder.findRequiredView(source, R.id.rechgre_weixin_select_image, "field 'rechgreWeixinSelectImage'"), R.id.rechgre_weixin_select_image, "field 'rechgreWeixinSelectImage'");
    view = (View) finder.findRequiredView(source, R.id.rechgre_weixin_rel, "field 'rechgreWeixinRel' and method 'onClick'");
    target.rechgreWeixinRel = finder.castView(view, R.id.rechgre_weixin_rel, "field 'rechgreWeixinRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rechgreUnionSelectImage = finder.castView((View) finder.findRequiredView(source, R.id.rechgre_union_select_image, "field 'rechgreUnionSelectImage'"), R.id.rechgre_union_select_image, "field 'rechgreUnionSelectImage'");
    view = (View) finder.findRequiredView(source, R.id.rechgre_union_rel, "field 'rechgreUnionRel' and method 'onClick'");
    target.rechgreUnionRel = finder.castView(view, R.id.rechgre_union_rel, "field 'rechgreUnionRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recharge_amount_button, "field 'rechargeAmountButton' and method 'onClick'");
    target.rechargeAmountButton = finder.castView(view, R.id.recharge_amount_button, "field 'rechargeAmountButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount radio group is only bound here; its change listener is set later in
    // RechargeActivity.initData.
    target.group = finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    view = (View) finder.findRequiredView(source, R.id.ll_recharge_bootom, "field 'llRechargeBootom' and method 'onClick'");
    target.llRechargeBootom = finder.castView(view, R.id.ll_recharge_bootom, "field 'llRechargeBootom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rechgreSinaSelectImage = finder.castView((View) finder.findRequiredView(source, R.id.rechgre_sina_select_image, "field 'rechgreSinaSelectImage'"), R.id.rechgre_sina_select_image, "field 'rechgreSinaSelectImage'");
    view = (View) finder.findRequiredView(source, R.id.rechgre_sina_rel, "field 'rechgreSinaRel' and method 'onClick'");
    target.rechgreSinaRel = finder.castView(view, R.id.rechgre_sina_rel, "field 'rechgreSinaRel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBank = finder.castView((View) finder.findRequiredView(source, R.id.iv_bank, "field 'ivBank'"), R.id.iv_bank, "field 'ivBank'");
    target.tvBankname = finder.castView((View) finder.findRequiredView(source, R.id.tv_bankname, "field 'tvBankname'"), R.id.tv_bankname, "field 'tvBankname'");
    target.tvBankcard = finder.castView((View) finder.findRequiredView(source, R.id.tv_bankcard, "field 'tvBankcard'"), R.id.tv_bankcard, "field 'tvBankcard'");
    // container_more is bound only for its click, so it has no field and unbind has nothing of it
    // to clear.
    view = (View) finder.findRequiredView(source, R.id.container_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; onClick should not run after this, because its
   * branches dereference fields such as rechgreAlipaySelectImage.
   */
  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.reagTxt = null;
    target.rechargeAmountNum = null;
    target.rechgreAlipaySelectImage = null;
    target.rechgreAlipayRel = null;
    target.rechgreWeixinSelectImage = null;
    target.rechgreWeixinRel = null;
    target.rechgreUnionSelectImage = null;
    target.rechgreUnionRel = null;
    target.rechargeAmountButton = null;
    target.group = null;
    target.llRechargeBootom = null;
    target.rechgreSinaSelectImage = null;
    target.rechgreSinaRel = null;
    target.ivBank = null;
    target.tvBankname = null;
    target.tvBankcard = null;
  }
}
