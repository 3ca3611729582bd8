/*
 * On click, passes the fully qualified ConfimSellActivity name to
 * AppNavigator.finishActivitiesByName, then finishes the held ConfimBuyActivity; as a plain
 * OnClickListener it does not debounce taps.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;

class ConfimBuyFinishClickListener implements View.OnClickListener {

  final ConfimBuyActivity activity;

  ConfimBuyFinishClickListener(ConfimBuyActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.main.ConfimSellActivity");
    activity.finish();
  }
}
