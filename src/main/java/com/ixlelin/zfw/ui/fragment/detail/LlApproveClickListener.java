/*
 * Sends taps on the ll_approve view to the detail fragment's onClick, through ButterKnife's
 * debouncing base, which calls doClick only for the taps it does not drop.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlApproveClickListener extends DebouncingOnClickListener {
  final DetailFragment$$ViewBinder binder;
  final DetailFragment detailFragment;

  LlApproveClickListener(DetailFragment$$ViewBinder binder, DetailFragment target) {
    this.binder = binder;
    detailFragment = target;
  }

  @Override public void doClick(View view) {
    detailFragment.onClick(view);
  }
}
