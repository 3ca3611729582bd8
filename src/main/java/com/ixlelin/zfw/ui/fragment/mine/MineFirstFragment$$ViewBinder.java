/*
 * Looks up the horizontal bar chart and the four summary TextViews of MineFirstFragment's layout
 * and stores each in the fragment's matching field, cast to its declared type. Every lookup is
 * required, so a missing id makes binding fail with the quoted field name instead of leaving a
 * null field. unbind sets all five fields back to null.
 */
package com.ixlelin.zfw.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.ixlelin.zfw.R;

public class MineFirstFragment$$ViewBinder<T extends MineFirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One view variable is reused for every lookup, because each view is stored in its field right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.horizonbar_chart, "field 'mChart'");
    target.mChart = finder.<HorizontalBarChart>castView(view, R.id.horizonbar_chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.shizhi_txt, "field 'shizhiTxt'");
    target.shizhiTxt = finder.<TextView>castView(view, R.id.shizhi_txt, "field 'shizhiTxt'");
    view = finder.findRequiredView(source, R.id.yinkui_txt, "field 'yinkuiTxt'");
    target.yinkuiTxt = finder.<TextView>castView(view, R.id.yinkui_txt, "field 'yinkuiTxt'");
    view = finder.findRequiredView(source, R.id.yue_txt, "field 'yueTxt'");
    target.yueTxt = finder.<TextView>castView(view, R.id.yue_txt, "field 'yueTxt'");
    view = finder.findRequiredView(source, R.id.keyong_txt, "field 'keyongTxt'");
    target.keyongTxt = finder.<TextView>castView(view, R.id.keyong_txt, "field 'keyongTxt'");
  }

  @Override
  public void unbind(T target) {
    target.mChart = null;
    target.shizhiTxt = null;
    target.yinkuiTxt = null;
    target.yueTxt = null;
    target.keyongTxt = null;
  }
}
