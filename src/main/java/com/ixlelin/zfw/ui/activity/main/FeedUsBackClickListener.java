/*
 * Passes a debounced click on to FeedUsActivity.onClick with the clicked view, so the activity can
 * tell which bound view was pressed. The binder and activity are fixed at construction.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedUsBackClickListener extends DebouncingOnClickListener {
        final FeedUsActivity$$ViewBinder binder;
        final FeedUsActivity activity;

        FeedUsBackClickListener(FeedUsActivity$$ViewBinder binder, FeedUsActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick(view);
        }
    }
