/*
 * Sends a debounced click to FindUsActivity.onClick with the view that was pressed. That view is
 * what lets the activity's shared handler tell this entry apart from the others.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindUsSecondClickListener extends DebouncingOnClickListener {
        final FindUsActivity$$ViewBinder binder;
        final FindUsActivity activity;

        FindUsSecondClickListener(FindUsActivity$$ViewBinder binder, FindUsActivity activity) {
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onClick(view);
        }
    }
