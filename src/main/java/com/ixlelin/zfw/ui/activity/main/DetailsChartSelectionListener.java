/*
 * Mirrors a selected chart value into detailKbar and detailKchart, fills a popup for its index and
 * shows rvRight or rvLeft by where the index falls.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class DetailsChartSelectionListener implements OnChartValueSelectedListener {
  final DetailsActivity activity;

  DetailsChartSelectionListener(DetailsActivity target) {
    activity = target;
  }

  @Override
  public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    activity.detailKbar.setHighlightValue(h);
    (activity.detailKchart).setHighlightValue(new Highlight(h.getXIndex(), 0));
    // The split point is half the list when it holds over 20 items, else 20: 30 items split at 15,
    // 10 items at 20.
    if (h.getXIndex() <= ((activity.mList.size() > 20) ? activity.mList.size() / 2 : 20)) {
      // Skips filling when the index runs past the last list entry.
      if (h.getXIndex() <= activity.mList.size() - 1)
        activity.fillPopupPrimary(h.getXIndex());
      activity.rvLeft.setVisibility(View.GONE);
      activity.rvRight.setVisibility(View.VISIBLE);
    } else  {
      if (h.getXIndex() <= activity.mList.size() - 1)
        activity.fillPopupSecondary(h.getXIndex());
      activity.rvLeft.setVisibility(View.VISIBLE);
      activity.rvRight.setVisibility(View.GONE);
    }
  }

  @Override
  public void onNothingSelected() {
  }
}
