package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

/**
 * Mirrors a selection on detailKbar_num onto detailKchart and moves the detail panel to the side
 * away from the selection.
 */
class KBarNumValueListener implements com.github.mikephil.charting.h.d_2 {
    final DetailsActivity activity;

    KBarNumValueListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The threshold is mList.size()/2 when there are more than 20 items, else 20. For example, 60
     * items gives 30 and 15 items gives 20.
     */
    public void a(com.github.mikephil.charting.c.o entry, int index, com.github.mikephil.charting.e.d_2 h) {
        activity.detailKbar_num.setHighlightValue(h);
        activity.detailKchart.setHighlightValue(new com.github.mikephil.charting.e.d_2(h.gW(), 0));
        // show the detail panel on the side away from the selected bar
        if (h.gW() > (activity.mList.size() > 20 ? activity.mList.size() / 2 : 20)) {
            // The fill is skipped for an index past the end of mList, but the panels still swap.
            if (h.gW() <= activity.mList.size() - 1) {
                activity.fillPopupPrimary(h.gW());
            }
            activity.rvLeft.setVisibility(View.VISIBLE);
            activity.rvRight.setVisibility(View.GONE);
        } else {
            if (h.gW() <= activity.mList.size() - 1) {
                activity.fillPopupSecondary(h.gW());
            }
            activity.rvLeft.setVisibility(View.GONE);
            activity.rvRight.setVisibility(View.VISIBLE);
        }
    }

    public void hW() {}
}
