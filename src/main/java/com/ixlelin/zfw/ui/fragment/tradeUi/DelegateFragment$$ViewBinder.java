/*
 * Connects DelegateFragment's four LinearLayout fields to their views by id and gives each view a
 * click listener; unbind later drops the field references.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class DelegateFragment$$ViewBinder<T extends DelegateFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * For each id, findRequiredView fails with the quoted description if the layout lacks that view,
   * and castView stores the view in the field before a listener is attached. The last listener,
   * HistoryHaveClickListener, calls target.onClick, which switches on the view id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_today_delegate, "field 'llTodayDelegate' and method 'onClick'");
    target.llTodayDelegate = finder.castView(view, R.id.ll_today_delegate, "field 'llTodayDelegate'");
    view.setOnClickListener(
      new BinderClickListenerOne(this,target));
    view = finder.findRequiredView(source, R.id.ll_today_have, "field 'llTodayHave' and method 'onClick'");
    target.llTodayHave = finder.castView(view, R.id.ll_today_have, "field 'llTodayHave'");
    view.setOnClickListener(
      new BinderClickListenerTwo(this,target));
    view = finder.findRequiredView(source, R.id.ll_history_delegate, "field 'llHistoryDelegate' and method 'onClick'");
    target.llHistoryDelegate = finder.castView(view, R.id.ll_history_delegate, "field 'llHistoryDelegate'");
    view.setOnClickListener(
      new BinderClickListenerThree(this,target));
    view = finder.findRequiredView(source, R.id.ll_history_have, "field 'llHistoryHave' and method 'onClick'");
    target.llHistoryHave = finder.castView(view, R.id.ll_history_have, "field 'llHistoryHave'");
    view.setOnClickListener(
      new HistoryHaveClickListener(this,target));
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.llTodayDelegate = null;
    target.llTodayHave = null;
    target.llHistoryDelegate = null;
    target.llHistoryHave = null;
  }
}
