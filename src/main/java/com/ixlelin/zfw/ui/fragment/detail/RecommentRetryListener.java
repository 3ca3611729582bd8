/*
 * Click handler for RecommentFragment that re-runs the fragment's notice request with fixed
 * arguments and the fragment's current code.
 */
package com.ixlelin.zfw.ui.fragment.detail;

import android.view.View;

class RecommentRetryListener implements View.OnClickListener {
    final RecommentFragment fragment;

    RecommentRetryListener(RecommentFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        fragment.loadNotices("notice",fragment.code ,"1","1000");
    }
}
