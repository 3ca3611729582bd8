/*
 * Dispatches messages for DetailsActivity on the handler's thread: displayMode messages hand their
 * DetailModel to the DetailPresenter, what 1 calls requestOrder, and what 3 swaps which views are
 * visible and writes num followed by 天 into have_days.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;

class DetailsHandler extends Handler {
  final DetailsActivity activity;

  DetailsHandler(DetailsActivity target) {
    activity = target;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Checked first, so if displayMode ever equals 1 or 3 the later branches are never reached;
    // any other what value is ignored.
    if (msg.what == DetailsActivity.displayMode) {
      // A displayMode message must carry a DetailModel in obj, or the cast throws.
      DetailModel detailmodel = (DetailModel) msg.obj;
      ((DetailPresenter) activity.presenter).handleDetailUpdate(detailmodel);
    } else if (msg.what == 1) {
      activity.requestOrder();
    } else if (msg.what == 3) {
      activity.bottomWave.setVisibility(View.GONE);
      activity.detailBuyLinear.setVisibility(View.VISIBLE);
      activity.prebuyLl.setVisibility(View.GONE);
      activity.buyConfim.setVisibility(View.GONE);
      activity.vote_ll.setVisibility(View.VISIBLE);
      activity.have_days.setText(activity.num + "天");
    }
  }
}
