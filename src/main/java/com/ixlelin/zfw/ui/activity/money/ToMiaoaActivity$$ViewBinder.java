/*
 * Binds ToMiaoaActivity's back row, title, balance text, amount input and submit button by id into
 * the matching fields. The back row and submit button also get click listeners that call onClick.
 * unbind nulls all five fields.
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

public class ToMiaoaActivity$$ViewBinder<T extends ToMiaoaActivity> implements ButterKnife.ViewBinder<T> {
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
    // The amount input has the id recharge_price_detail but is stored in sendmoney; the quoted
    // field name is what appears in a lookup or cast failure message.
    target.sendmoney = finder.castView(finder.findRequiredView(source, R.id.recharge_price_detail, "field 'sendmoney'"), R.id.recharge_price_detail, "field 'sendmoney'");
    // view is reassigned here, so the listener below attaches to the submit button, not to the
    // back row found earlier.
    view = finder.findRequiredView(source, R.id.tomiaoa_button, "field 'tomiaoaButton' and method 'onClick'");
    target.tomiaoaButton = finder.castView(view, R.id.tomiaoa_button, "field 'tomiaoaButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.webviewTitle = null;
    target.sinaYue = null;
    target.sendmoney = null;
    target.tomiaoaButton = null;
  }
}
