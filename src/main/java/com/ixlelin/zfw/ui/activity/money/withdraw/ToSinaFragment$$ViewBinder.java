/*
 * Binds ToSinaFragment's five view fields and sets click listeners on two of them. bind casts each
 * required view from source onto the target. with_tv_click gets a ToSinaBindClickListener and
 * withdrawcash_button a ToSinaUnbindClickListener, each built with this binder and the target.
 * unbind clears all five fields.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class ToSinaFragment$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.money.withdraw.ToSinaFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rightTxtName = finder.castView(finder.findRequiredView(source, R.id.right_txt_name, "field 'rightTxtName'"), R.id.right_txt_name, "field 'rightTxtName'");

    target.rechargePriceDetail = finder.castView(finder.findRequiredView(source, R.id.recharge_price_detail, "field 'rechargePriceDetail'"), R.id.recharge_price_detail, "field 'rechargePriceDetail'");
    view = finder.findRequiredView(source, R.id.with_tv_click, "field 'withTvClick' and method 'onClick'");
    target.withTvClick = finder.castView(view, R.id.with_tv_click, "field 'withTvClick'");
    view.setOnClickListener(new ToSinaBindClickListener(this, target));
    view = finder.findRequiredView(source, R.id.withdrawcash_button, "field 'withdrawcashButton' and method 'onClick'");
    target.withdrawcashButton = finder.castView(view, R.id.withdrawcash_button, "field 'withdrawcashButton'");
    view.setOnClickListener(new ToSinaUnbindClickListener(this, target));
    // cancleBindsina is bound as a field only; no listener is attached here, and the fragment's
    // onClick has no case for its id.
    target.cancleBindsina = finder.castView(finder.findRequiredView(source, R.id.cancle_bindsina, "field 'cancleBindsina'"), R.id.cancle_bindsina, "field 'cancleBindsina'");

  }

  @Override public void unbind(T target) {
    target.rightTxtName = null;
    target.rechargePriceDetail = null;
    target.withTvClick = null;
    target.withdrawcashButton = null;
    target.cancleBindsina = null;
  }

}
