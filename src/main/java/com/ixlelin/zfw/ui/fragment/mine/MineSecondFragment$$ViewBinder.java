/*
 * Binds MineSecondFragment's pie chart and its three total TextViews into the fragment's fields by
 * id. Every lookup is required, so a missing id makes binding fail with the quoted field name.
 * unbind sets all four fields back to null.
 */
package com.ixlelin.zfw.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.ixlelin.zfw.R;

public class MineSecondFragment$$ViewBinder<T extends MineSecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The third argument only names the field in the failure message; the id and the cast type
    // decide what is bound.
    view = finder.findRequiredView(source, R.id.pie_chart, "field 'pieChart'");
    target.pieChart = finder.<PieChart>castView(view, R.id.pie_chart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.total_withdraw, "field 'total_withdraw'");
    target.total_withdraw = finder.<TextView>castView(view, R.id.total_withdraw, "field 'total_withdraw'");
    view = finder.findRequiredView(source, R.id.total_recharge, "field 'total_recharge'");
    target.total_recharge = finder.<TextView>castView(view, R.id.total_recharge, "field 'total_recharge'");
    view = finder.findRequiredView(source, R.id.net_recharge, "field 'net_recharge'");
    target.net_recharge = finder.<TextView>castView(view, R.id.net_recharge, "field 'net_recharge'");
  }

  @Override
  public void unbind(T target) {
    target.pieChart = null;
    target.total_withdraw = null;
    target.total_recharge = null;
    target.net_recharge = null;
  }
}
