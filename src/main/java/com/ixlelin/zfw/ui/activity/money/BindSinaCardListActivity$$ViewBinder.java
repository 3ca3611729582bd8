/*
 * Wires BindSinaCardListActivity's six view fields to its layout. Only the back row and the unbind
 * row get click listeners, and both forward to the activity's onClick, which switches on the view
 * id. The card image, number, name and status view are only stored, and unbind nulls the same six
 * fields that bind sets.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class BindSinaCardListActivity$$ViewBinder<T extends BindSinaCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardImg = finder.castView((View) finder.findRequiredView(source, R.id.card_img, "field 'cardImg'"), R.id.card_img, "field 'cardImg'");
    target.cardNumber = finder.castView((View) finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'"), R.id.card_number, "field 'cardNumber'");
    // The listener stays attached while the activity keeps this row hidden, so showing the row
    // again needs no new binding.
    view = finder.findRequiredView(source, R.id.ll_cancle_bindsina, "field 'llCancleBindsina' and method 'onClick'");
    target.llCancleBindsina = finder.castView(view, R.id.ll_cancle_bindsina, "field 'llCancleBindsina'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is cast to the custom CommonStatusView type, so a layout element of another type
    // makes castView fail.
    target.commonstatusview = finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.cardName = finder.castView((View) finder.findRequiredView(source, R.id.card_name, "field 'cardName'"), R.id.card_name, "field 'cardName'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.cardImg = null;
    target.cardNumber = null;
    target.llCancleBindsina = null;
    target.commonstatusview = null;
    target.cardName = null;
  }
}
