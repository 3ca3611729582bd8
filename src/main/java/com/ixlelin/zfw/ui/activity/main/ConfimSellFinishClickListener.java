/*
 * On click, passes the fully qualified ConfimSellActivity name to
 * AppNavigator.finishActivitiesByName, then calls finish on the held ConfimSellActivity; taps are
 * not debounced here.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.app.AppNavigator;

class ConfimSellFinishClickListener implements View.OnClickListener {

  final ConfimSellActivity activity;

  ConfimSellFinishClickListener(ConfimSellActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.main.ConfimSellActivity");
    activity.finish();
  }
}
