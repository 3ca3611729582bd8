/*
 * Runs after the delay posted by GrapRedResultCallback and picks a result panel from
 * activity.status: "0" shows redOpenedLinear, "2" redFinishLinear, "3" redOvertimeLinear, each
 * hiding the other three including redOpenLinear. Any other code leaves the panels as they were,
 * and the animation is ended in every case.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;

class GrapRedStatusRunnable implements Runnable {
    /**
     * Gives access to the activity and animator through the callback that posted this runnable.
     */
    final GrapRedResultCallback parent;

    GrapRedStatusRunnable(GrapRedResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if ("0".equals(parent. activity. status)) {
            // Only code "0" also sets DepositoryFragment.needRefresh.
            DepositoryFragment.needRefresh = true;
            parent. activity. redOpenedLinear.setVisibility(View.VISIBLE);
            parent. activity. redOpenLinear.setVisibility(View.GONE);
            parent. activity. redFinishLinear.setVisibility(View.GONE);
            parent. activity. redOvertimeLinear.setVisibility(View.GONE);
        } else if ("2".equals(parent. activity. status)) {
            parent. activity. redFinishLinear.setVisibility(View.VISIBLE);
            parent. activity. redOpenLinear.setVisibility(View.GONE);
            parent. activity. redOvertimeLinear.setVisibility(View.GONE);
            parent. activity. redOpenedLinear.setVisibility(View.GONE);
        } else if ("3".equals(parent. activity. status)) {
            parent. activity. redOvertimeLinear.setVisibility(View.VISIBLE);
            parent. activity. redOpenLinear.setVisibility(View.GONE);
            parent. activity. redFinishLinear.setVisibility(View.GONE);
            parent. activity. redOpenedLinear.setVisibility(View.GONE);
        }
        parent. animator.end();
    }
}
