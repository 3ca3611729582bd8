/*
 * Binds ToUserCardActivity's layout: nine views are cast into fields by id. Six clickable views
 * get a listener that forwards to the activity's single onClick: the back row, both transfer
 * buttons, the more row, the withdraw-detail text and tv_all. unbind clears the nine fields.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class ToUserCardActivity$$ViewBinder<T extends ToUserCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webviewTitle = finder.castView(finder.findRequiredView(source, R.id.webview_title, "field 'webviewTitle'"), R.id.webview_title, "field 'webviewTitle'");
    target.sinaYue = finder.castView(finder.findRequiredView(source, R.id.sina_yue, "field 'sinaYue'"), R.id.sina_yue, "field 'sinaYue'");
    // The amount input's id is recharge_price_detail, stored in sendmoney; the quoted description
    // names the field in any lookup or cast failure.
    target.sendmoney = finder.castView(finder.findRequiredView(source, R.id.recharge_price_detail, "field 'sendmoney'"), R.id.recharge_price_detail, "field 'sendmoney'");
    view = finder.findRequiredView(source, R.id.tomiaoa_button, "field 'tomiaoaButton' and method 'onClick'");
    target.tomiaoaButton = finder.castView(view, R.id.tomiaoa_button, "field 'tomiaoaButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both transfer buttons share onClick, which tells them apart by view id; their listeners are
    // identical.
    view = finder.findRequiredView(source, R.id.touser_button, "field 'touserButton' and method 'onClick'");
    target.touserButton = finder.castView(view, R.id.touser_button, "field 'touserButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more row and the withdraw-detail text are both a field and a click target, so the
    // description passed to findRequiredView mentions both.
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sina_withdraw_detail, "field 'sinaWithdrawDetail' and method 'onClick'");
    target.sinaWithdrawDetail = finder.castView(view, R.id.sina_withdraw_detail, "field 'sinaWithdrawDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sinaTotalRecive is bound but gets no listener.
    target.sinaTotalRecive = finder.castView(finder.findRequiredView(source, R.id.sina_total_recive, "field 'sinaTotalRecive'"), R.id.sina_total_recive, "field 'sinaTotalRecive'");
    // tv_all has no field, only a click handler, so the description lists just the method; the
    // view must still exist in the layout or bind fails.
    view = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Fields are cleared but the listeners stay on the views; tv_all needs no line here because it
   * was never stored.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.webviewTitle = null;
    target.sinaYue = null;
    target.sendmoney = null;
    target.tomiaoaButton = null;
    target.touserButton = null;
    target.containerMore = null;
    target.sinaWithdrawDetail = null;
    target.sinaTotalRecive = null;
  }
}
